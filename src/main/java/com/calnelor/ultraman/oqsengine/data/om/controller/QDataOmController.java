/*
 * Exposes REST endpoints under /data-om for managing entity data and browsing entity-class
 * metadata. Batch delete and modify loop over the ids in the request and call EntityController
 * once per id. Bo listing and lookup read entity classes from EntityService and reshape them into
 * page and detail objects. The detail view also builds API paths by filling the shared URL
 * templates with the injected appCode and the entity-class id.
 */
package com.calnelor.ultraman.oqsengine.data.om.controller;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.calnelor.ultraman.oqsengine.data.om.enums.QErrorCode;
import com.calnelor.ultraman.oqsengine.data.om.vo.QBoApiVo;
import com.calnelor.ultraman.oqsengine.data.om.vo.QBoFieldVo;
import com.calnelor.ultraman.oqsengine.data.om.vo.QBoInfo;
import com.calnelor.ultraman.oqsengine.data.om.vo.QBoResult;
import com.calnelor.ultraman.oqsengine.data.om.vo.QDataResponse;
import com.calnelor.ultraman.oqsengine.data.om.vo.QDeletePayload;
import com.calnelor.ultraman.oqsengine.data.om.vo.QModifyPayload;
import com.calnelor.ultraman.oqsengine.data.om.vo.QPageInfo;
import com.calnelor.ultraman.oqsengine.data.om.vo.QPageVo;
import com.calnelor.ultraman.oqsengine.pojo.dto.entity.IEntityClass;
import com.calnelor.ultraman.oqsengine.sdk.controller.EntityController;
import com.calnelor.ultraman.oqsengine.sdk.service.EntityService;
import com.calnelor.ultraman.oqsengine.sdk.vo.dto.Response;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/data-om")
public class QDataOmController {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private EntityController entityController;

    @Autowired
    private EntityService entityService;

    /**
     * Read from configuration; it fills the %s slot of every URL template and is also returned by
     * getAppCode.
     */
    @Value("${xplat.meta.oqsengine.data.om.appCode}")
    private String appCode;

    /**
     * URL templates with a null boId; %s takes appCode and %d takes the bo id in
     * buildDefaultBoApis, while {tenantId} and {id} stay as literal placeholders. The code values
     * become the keys of the api map in getBo.
     */
    private List<QBoApiVo> defaultBoApis =
        Lists.newArrayList(new QBoApiVo(null,"查询", "query","/api/{tenantId}/%s/bos/%d/entities/query", "post"),
            new QBoApiVo(null,"单个查询", "queryOne","/api/{tenantId}/%s/bos/%d/entities/{id}", "get"),
            new QBoApiVo(null,"创建", "create","/api/{tenantId}/%s/bos/%d/entities", "post"),
            new QBoApiVo(null,"修改", "update","/api/{tenantId}/%s/bos/%d/entities/{id}", "put"),
            new QBoApiVo(null,"删除", "delete","/api/{tenantId}/%s/bos/%d/entities/{id}", "delete"),
            new QBoApiVo(null,"导入", "import","/api/{tenantId}/%s/bos/%d/entities/import", "post"),
            new QBoApiVo(null,"导出", "export","/api/{tenantId}/%s/bos/%d/entities/export", "post"),
            new QBoApiVo(null,"导入模板", "importTemplate","/api/{tenantId}/%s/bos/%d/entities/import/template", "get")
        );

    //批量删除实体数据
    @DeleteMapping(value = "/bos/{boId}/entities")
    public ResponseEntity<Response<String>> batchDelete(@PathVariable String boId,
                                                 @RequestBody QDeletePayload payload,
                                                 @RequestParam(required = false, value = "v") String version){
        // Keeps only the most recent failure, so earlier failed responses are logged but not
        // returned.
        ResponseEntity<Response<String>> failed = null;
        // Deletion goes on after a failure; ids before and after a failed one are still attempted.
        for (String id:payload.getIncludes()) {
            ResponseEntity<Response<String>> res= entityController.singleDelete(boId,id,version);
            // Both OK and ACCEPTED count as success; any other status is treated as a failure.
            if(!HttpStatus.OK.equals(res.getStatusCode()) && !HttpStatus.ACCEPTED.equals(res.getStatusCode())){
                logger.error("{} {}",boId,res.getBody().getMessage());
                failed = res;
            }

        }
        // If no id failed, including when includes is empty, the result is a bare 202 with no
        // body.
        return failed == null ? new ResponseEntity(HttpStatus.ACCEPTED) : failed;
    }

    // applies the same body to every id in includes
    @PutMapping(value = "/bos/{boId}/entities")
    public ResponseEntity<Response<String>> batchModify(@PathVariable String boId,
                                                 @RequestParam(required = false, value = "v") String version,
                                                 @RequestBody QModifyPayload modifyPayload){
        ResponseEntity<Response<String>> failed = null;
        for (String id:modifyPayload.getIncludes()) {
            // The same body map is reused on every pass, so the id entry is overwritten with the
            // current id before each call.
            Map<String, Object> body = modifyPayload.getBody();
            body.put("id",id);
            // Long.parseLong throws NumberFormatException on a non-numeric id, which ends the loop
            // and leaves later ids unmodified.
            ResponseEntity<Response<String>> res= entityController.singleModify(boId, Long.parseLong(id), version, body);
            if(!HttpStatus.OK.equals(res.getStatusCode()) && !HttpStatus.ACCEPTED.equals(res.getStatusCode())){
                logger.error("{} {}",boId,res.getBody().getMessage());
                failed = res;
            }
        }
        return failed == null ? new ResponseEntity(HttpStatus.ACCEPTED) : failed;
    }

    @GetMapping(value = "/bos")
    public QDataResponse<QPageInfo> queryBos(QPageVo queryBoVo){

        // Loads every entity class and filters and pages it in memory.
        List<IEntityClass> entityClasss = entityService.getEntityClasss();

        // The filter is a case-sensitive substring match on name or code; an empty or null text
        // skips filtering.
        if(!StringUtils.isEmpty(queryBoVo.getText())){
            entityClasss = entityClasss.stream().filter(entityClass ->
                    entityClass.name().contains(queryBoVo.getText())
                    || entityClass.code().contains(queryBoVo.getText()))
                    .collect(Collectors.toList());
        }
        List<QBoInfo> qBoInfos = entityClasss.stream().map(entityClass -> {
            QBoInfo qBoInfo = new QBoInfo();
            qBoInfo.setId(entityClass.id());
            qBoInfo.setCode(entityClass.code());
            qBoInfo.setName(entityClass.name());
            if(entityClass.extendEntityClass()!=null){
                qBoInfo.setParentBoName(entityClass.extendEntityClass().name());
            }
            // Related class codes are joined with "/", for example codes a and b give "a/b".
            if(entityClass.entityClasss()!=null){
                qBoInfo.setRelationBoNames(entityClass.entityClasss().stream()
                        .map(IEntityClass::code).collect(Collectors.joining("/")));
            }
            return qBoInfo;
        }).collect(Collectors.toList());

        // Pages are 1-based; for current=2 and size=10 the offset is 10.
        int offset = (queryBoVo.getCurrent()-1)* queryBoVo.getSize();

        // With offset 10 and size 10: 8 items give an empty page, 25 items give subList(10,20),
        // and 15 items give subList(10,15).
        if(qBoInfos.size()<=offset) {
            qBoInfos = Lists.newArrayList();
        }
        else if(qBoInfos.size()>offset+queryBoVo.getSize()){
            qBoInfos = qBoInfos.subList(offset,offset+ queryBoVo.getSize());
        }else{
            qBoInfos = qBoInfos.subList(offset,qBoInfos.size());
        }

        QDataResponse<QPageInfo> response = new QDataResponse<>();
        response.setCode(QErrorCode.SUCCESS.getCode());
        QPageInfo pageInfo = new QPageInfo<>();
        pageInfo.setRows(qBoInfos);

        // The total is the count after the text filter but before paging.
        pageInfo.setTotal(entityClasss.size());
        response.setResult(pageInfo);
        return response;
    }


    // returns the default api urls and the fields that have a display name
    @GetMapping(value = "/bos/{boCode}")
    public QDataResponse getBo(@PathVariable String boCode){
        // If the code is unknown, the method falls through to a failure response with an empty
        // message.
        Optional<IEntityClass> optional = entityService.loadByCode(boCode);
        if(optional.isPresent()){
            IEntityClass entityClass = optional.get();
            QBoResult boResult = new QBoResult();
            List<QBoApiVo> boApis = buildDefaultBoApis(entityClass.id());
            // Maps each API code, such as query or delete, to a map holding its url and method.
            Map<String,Map> apis = Maps.newHashMap();
            boApis.stream().forEach(bApi->{
                Map<String,String> mApi = Maps.newHashMap();
                mApi.put("url",bApi.getUrl());
                mApi.put("method",bApi.getMethod());
                apis.put(bApi.getCode(),mApi);
            });
            boResult.setApi(apis);
            // Fields without a display name are left out of the result.
            List<QBoFieldVo> boFieldVos = entityClass.fields().stream().filter(field -> !StringUtils.isEmpty(field.cnName())).map(field ->
            {
                        QBoFieldVo boFieldVo = new QBoFieldVo();
                        boFieldVo.setCode(field.name());
                        boFieldVo.setName(field.cnName());
                        boFieldVo.setType(convertType(field.type().getType()));
                        boFieldVo.setDefaultValue(field.defaultValue());
                        // The dictId is used as both enumId and enumCode.
                        boFieldVo.setEnumId(field.dictId());
                        boFieldVo.setEnumCode(field.dictId());
                        // Every returned field is marked editable.
                        boFieldVo.setEditable(true);
                        boFieldVo.setSearchable(field.config().isSearchable());
                        boFieldVo.setRequired(field.config().isRequired());
                        // Uniqueness is taken from the field's isIdentifie flag.
                        boFieldVo.setUnique(field.config().isIdentifie());
                        boFieldVo.setValidateRule(field.config().getValidateRegexString());
                        boFieldVo.setDecimalPoint(field.config().getPrecision());
                        boFieldVo.setMaxLength(field.config().getMax());
                        return boFieldVo;
                    }).collect(Collectors.toList());
            boResult.setFields(boFieldVos);
            return QDataResponse.ok(boResult);
        }
        return QDataResponse.fail("");
    }

    /**
     * Lower-cases the type name and turns datetime into timestamp, so "DateTime" becomes
     * "timestamp"; StringUtils.lowerCase passes null through unchanged.
     */
    String convertType(String type){
        type = StringUtils.lowerCase(type);
        if("datetime".equals(type)){
            type = "timestamp";
        }
        return type;
    }

    @GetMapping(value = "/appcode")
    public QDataResponse<String> getAppCode(){
        return QDataResponse.ok(appCode);
    }

    List<QBoApiVo> buildDefaultBoApis(Long boId){
        // Makes a new QBoApiVo for each template; with appCode app and boId 42, the query URL
        // becomes /api/{tenantId}/app/bos/42/entities/query.
        return defaultBoApis==null? Lists.newArrayList(): defaultBoApis.stream().map(api -> new QBoApiVo(boId, api.getName(), api.getCode(), String.format(api.getUrl(),appCode,boId), api.getMethod())).collect(Collectors.toList());
    }
}
