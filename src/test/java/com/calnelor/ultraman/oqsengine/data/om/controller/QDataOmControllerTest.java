/*
 * Integration tests that boot the full Spring context with MockMvc and check the data-om
 * endpoints' JSON. For modify and delete they also read captured stdout, because the effects show
 * only in log lines. Those calls change the in-memory entity store, so batchDelete depends on its
 * first request succeeding before the second.
 */
package com.calnelor.ultraman.oqsengine.data.om.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class QDataOmControllerTest {

    @Autowired
    MockMvc mvc;

    @Test
    void queryBos() throws Exception {
        // Search "o", page 2 of size 1: total still counts both matches while the single row on
        // the page is customer.
        mvc.perform(get("/data-om/bos?text=o&current=2&size=1"))
            .andExpect(jsonPath("$.result.rows[0].code").value("customer"))
            .andExpect(jsonPath("$.result.summary.total").value(2));
        // Parent and relations come back as flat strings, with the related BOs joined by "/".
        mvc.perform(get("/data-om/bos?text=订单"))
            .andExpect(jsonPath("$.result.rows[0].parentBoName").value("基础对象"))
            .andExpect(jsonPath("$.result.rows[0].relationBoNames").value("customer/base"));
        // Page 2 of size 3, with 3 BOs in all, lies past the last BO: rows is empty, yet total
        // still reports 3.
        mvc.perform(get("/data-om/bos?current=2&size=3"))
            .andExpect(jsonPath("$.result.rows").isEmpty())
            .andExpect(jsonPath("$.result.summary.total").value(3));
    }

    @Test
    void getBo() throws Exception {
        // The query URL has BO id 1001 and app code demo-app filled in but keeps {tenantId} as a
        // placeholder; only the one field createTime is listed.
        mvc.perform(get("/data-om/bos/base"))
            .andExpect(jsonPath("$.result.api.query.url").value("/api/{tenantId}/demo-app/bos/1001/entities/query"))
            .andExpect(jsonPath("$.result.fields.length()").value(1))
            .andExpect(jsonPath("$.result.fields[0].code").value("createTime"))
            .andExpect(jsonPath("$.result.fields[0].type").value("timestamp"));
        // An unknown BO code yields the fail envelope, with code "-1".
        mvc.perform(get("/data-om/bos/none")).andExpect(jsonPath("$.code").value("-1"));
    }

    @Test
    void getAppCode() throws Exception {
        mvc.perform(get("/data-om/appcode")).andExpect(jsonPath("$.result").value("demo-app"));
    }

    @Test
    void batchModify(CapturedOutput output) throws Exception {
        // Ids 9, 1 and 3: id 9 is missing, so the reply is 404, yet ids 1 and 3 are still
        // modified, so one missing id neither stops nor undoes the others.
        mvc.perform(put("/data-om/bos/1002/entities").contentType(APPLICATION_JSON)
                .content("{\"includes\":[\"9\",\"1\",\"3\"],\"body\":{\"remark\":\"checked\"}}"))
            .andExpect(status().isNotFound());
        assertThat(output.getOut()).contains("1002 no entity 9")
            .containsPattern("modified 1002 1 .*remark=checked").containsPattern("modified 1002 3 .*remark=checked");
    }

    @Test
    void batchDelete(CapturedOutput output) throws Exception {
        // The first delete of id 2 is answered with 202 Accepted.
        mvc.perform(delete("/data-om/bos/1002/entities").contentType(APPLICATION_JSON)
                .content("{\"includes\":[\"2\"]}"))
            .andExpect(status().isAccepted());
        // Deleting id 2 again finds nothing in the store and answers 404, so this step only holds
        // after the first delete has run.
        mvc.perform(delete("/data-om/bos/1002/entities").contentType(APPLICATION_JSON)
                .content("{\"includes\":[\"2\"]}"))
            .andExpect(status().isNotFound());
        assertThat(output.getOut()).contains("deleted 1002 2", "1002 no entity 2");
    }
}
