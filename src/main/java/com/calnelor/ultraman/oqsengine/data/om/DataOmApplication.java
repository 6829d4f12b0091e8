/*
 * Starts the Spring Boot application, scanning beans under the whole oqsengine package, so classes
 * outside data.om, such as the sdk service, are picked up too.
 */
package com.calnelor.ultraman.oqsengine.data.om;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.calnelor.ultraman.oqsengine")
public class DataOmApplication {

    public static void main(String[] args) {
        SpringApplication.run(DataOmApplication.class, args);
    }
}
