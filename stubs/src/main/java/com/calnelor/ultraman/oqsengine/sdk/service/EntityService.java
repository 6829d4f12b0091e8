// Stand-in for the OQS engine SDK (stubs/): serves the entity classes of a metadata file read at start.
package com.calnelor.ultraman.oqsengine.sdk.service;

import com.calnelor.ultraman.oqsengine.pojo.dto.entity.EntityClass;
import com.calnelor.ultraman.oqsengine.pojo.dto.entity.IEntityClass;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;
import java.util.List;
import java.util.Optional;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;

@Service
public class EntityService {

    private List<IEntityClass> entityClasss;

    public EntityService(@Value("${oqsengine.stub.metadata:classpath:metadata.json}") Resource metadata) throws IOException {
        entityClasss = List.copyOf(new ObjectMapper().readValue(metadata.getInputStream(), new TypeReference<List<EntityClass>>() {}));
    }

    public List<IEntityClass> getEntityClasss() {
        return entityClasss;
    }

    public Optional<IEntityClass> loadByCode(String code) {
        return entityClasss.stream().filter(entityClass -> entityClass.code().equals(code)).findFirst();
    }
}
