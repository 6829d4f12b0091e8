// Stand-in for the OQS engine SDK (stubs/): an entity class, the metadata of a BO.
package com.calnelor.ultraman.oqsengine.pojo.dto.entity;

import java.util.List;

public interface IEntityClass {

    Long id();

    String code();

    String name();

    IEntityClass extendEntityClass();

    List<IEntityClass> entityClasss();

    List<EntityField> fields();
}
