/*
 * Builds a plain-text message from a recipient, subject and body and hands it to the injected
 * JavaMailSender, then wraps the subject in an HTTP 200 response so a controller can return it
 * unchanged.
 */
package com.weltato.mailserver;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.stereotype.Component;

@Component
public class SmtpMailSender {

    /**
     * Spring fills this field after construction, so the bean must come from the application
     * context; an instance made with new keeps it null and send fails.
     */
    @Autowired
    private JavaMailSender javaMailSender;

    /**
     * Sends one plain-text mail; errors from sending propagate. The subject comes back as the body.
     */
    public ResponseEntity<?> send(String to, String subject, String body) {
        SimpleMailMessage message = new SimpleMailMessage();
        message.setTo(to);
        message.setSubject(subject);
        message.setText(body);
        // The response is built only after this call returns, so a 200 means the sender accepted
        // the message without throwing.
        javaMailSender.send(message);
        return new ResponseEntity<>(subject, HttpStatus.OK);
    }
}
