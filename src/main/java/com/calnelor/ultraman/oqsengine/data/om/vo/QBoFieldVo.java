/*
 * Mutable bean carrying the display and validation settings of one BO field for JSON output; each
 * property has a plain getter and setter and the class holds no logic of its own.
 */
package com.calnelor.ultraman.oqsengine.data.om.vo;

public class QBoFieldVo {
    String code;
    String name;
    /**
     * type is free text, e.g. "timestamp" for the createTime field in the controller test; no set
     * of allowed values is checked here.
     */
    String type;
    /**
     * Kept as a string whatever the field type; nothing here converts it to the field's type.
     */
    String defaultValue;
    String enumId;
    String enumCode;
    /**
     * Primitive flags default to false, so a field built without calling these setters reads as
     * not editable, not searchable, not required and not unique.
     */
    boolean editable;
    boolean searchable;
    boolean required;
    boolean unique;
    /**
     * Stored as text only; this class neither compiles nor applies the rule.
     */
    String validateRule;
    /**
     * Both ints default to 0 when unset, so an explicit 0 cannot be told apart from a value that
     * was never given.
     */
    int decimalPoint;
    int maxLength;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getEnumId() {
        return enumId;
    }

    public void setEnumId(String enumId) {
        this.enumId = enumId;
    }

    public String getEnumCode() {
        return enumCode;
    }

    public void setEnumCode(String enumCode) {
        this.enumCode = enumCode;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isUnique() {
        return unique;
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    public String getValidateRule() {
        return validateRule;
    }

    public void setValidateRule(String validateRule) {
        this.validateRule = validateRule;
    }

    public int getDecimalPoint() {
        return decimalPoint;
    }

    public void setDecimalPoint(int decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
