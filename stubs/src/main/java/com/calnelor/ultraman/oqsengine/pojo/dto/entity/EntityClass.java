// Stand-in for the OQS engine SDK (stubs/): an entity class as read from the metadata file,
// where the parent (extend) and the related classes (relations) are named by their codes.
package com.calnelor.ultraman.oqsengine.pojo.dto.entity;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import java.util.List;

@JsonIdentityInfo(generator = ObjectIdGenerators.PropertyGenerator.class, property = "code")
public class EntityClass implements IEntityClass {
    public Long id;
    public String code;
    public String name;
    public EntityClass extend;
    public List<EntityClass> relations;
    public List<EntityField> fields;

    public Long id() {
        return id;
    }

    public String code() {
        return code;
    }

    public String name() {
        return name;
    }

    public IEntityClass extendEntityClass() {
        return extend;
    }

    public List<IEntityClass> entityClasss() {
        return relations == null ? null : List.copyOf(relations);
    }

    public List<EntityField> fields() {
        return fields;
    }
}
