// Stand-in for the OQS engine SDK (stubs/): entity data in memory, keyed by BO id and entity id,
// seeded at start from an entities file.
package com.calnelor.ultraman.oqsengine.sdk.controller;

import com.calnelor.ultraman.oqsengine.sdk.vo.dto.Response;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

@Component
public class EntityController {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    private Map<String, Map<String, Map<String, Object>>> store;

    public EntityController(@Value("${oqsengine.stub.entities:classpath:entities.json}") Resource entities) throws IOException {
        store = new ObjectMapper().readValue(entities.getInputStream(), new TypeReference<>() {});
    }

    public ResponseEntity<Response<String>> singleDelete(String boId, String id, String version) {
        Map<String, Map<String, Object>> entities = store.get(boId);
        if (entities == null || entities.remove(id) == null) {
            return notFound(boId, id);
        }
        logger.info("deleted {} {} v{}", boId, id, version);
        return ResponseEntity.ok(new Response<>("deleted " + id));
    }

    public ResponseEntity<Response<String>> singleModify(String boId, Long id, String version, Map<String, Object> body) {
        Map<String, Object> entity = store.getOrDefault(boId, Map.of()).get(String.valueOf(id));
        if (entity == null) {
            return notFound(boId, String.valueOf(id));
        }
        entity.putAll(body);
        logger.info("modified {} {} v{}: {}", boId, id, version, entity);
        return ResponseEntity.ok(new Response<>("modified " + id));
    }

    private ResponseEntity<Response<String>> notFound(String boId, String id) {
        return new ResponseEntity<>(new Response<>("no entity " + id + " of bo " + boId), HttpStatus.NOT_FOUND);
    }
}
