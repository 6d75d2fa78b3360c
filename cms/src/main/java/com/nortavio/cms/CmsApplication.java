package com.nortavio.cms;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类: scans every com.nortavio package, the maker's libraries included
 */
@SpringBootApplication(scanBasePackages = "com.nortavio")
public class CmsApplication {

    public static void main(String[] args) {
        SpringApplication.run(CmsApplication.class, args);
    }
}
