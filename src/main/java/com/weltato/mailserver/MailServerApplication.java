/*
 * Starts Spring Boot, which scans this package and its subpackages for the controller and service.
 */
package com.weltato.mailserver;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MailServerApplication {

	public static void main(String[] args) {
		SpringApplication.run(MailServerApplication.class, args);
	}
	
}
