// Stand-in for the OQS engine SDK (stubs/): a field of an entity class and its config.
package com.calnelor.ultraman.oqsengine.pojo.dto.entity;

public class EntityField {
    public String name;
    public String cnName;
    public String type;
    public String defaultValue;
    public String dictId;
    public Config config = new Config();

    public interface Type {
        String getType();
    }

    public static class Config {
        public boolean searchable;
        public boolean required;
        public boolean identifie;
        public String validateRegexString;
        public int precision;
        public int max;

        public boolean isSearchable() {
            return searchable;
        }

        public boolean isRequired() {
            return required;
        }

        public boolean isIdentifie() {
            return identifie;
        }

        public String getValidateRegexString() {
            return validateRegexString;
        }

        public int getPrecision() {
            return precision;
        }

        public int getMax() {
            return max;
        }
    }

    public String name() {
        return name;
    }

    public String cnName() {
        return cnName;
    }

    public Type type() {
        return () -> type;
    }

    public String defaultValue() {
        return defaultValue;
    }

    public String dictId() {
        return dictId;
    }

    public Config config() {
        return config;
    }
}
