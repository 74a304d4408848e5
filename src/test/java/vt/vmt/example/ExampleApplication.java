/*
 * Boots the test application with the log feature enabled.
 */
package vt.vmt.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import vt.vmt.annotation.EnableVmt;
import vt.vmt.annotation.ImportClassEnum;

@SpringBootApplication
@EnableVmt(ImportClassEnum.LOG)
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
