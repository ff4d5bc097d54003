/*
 * Serves the HTTP API. A POST to /order builds a plain-text message and an order ID from the JSON
 * body through MailUtils, then passes both to SmtpMailSender and returns its response entity
 * unchanged; GET /test returns a fixed OK reply.
 */
package com.weltato.mailserver.Controller;

import com.weltato.mailserver.Model.Order;
import com.weltato.mailserver.Service.MailUtils;
import com.weltato.mailserver.SmtpMailSender;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin
public class RootController {


    @Autowired
    private SmtpMailSender mailSender;

    @Autowired
    private MailUtils mailUtils;

    @PostMapping("/order")
    public ResponseEntity<?> sendMail(@RequestBody Order order) throws Exception {
        // The ID is built after the message, so if a blank or null initial field makes generateID
        // throw, send is never reached and no mail goes out.
        String messageBody = mailUtils.generateMessage(order);
        String orderID = mailUtils.generateID(order);
        return mailSender.send("orders@mailbox.example","Nueva orden "+orderID,messageBody);
    }

    /**
     * A fixed reply lets a caller check that the service is up without sending any mail.
     */
    @GetMapping("/test")
    public ResponseEntity<?> test() throws Exception {
        return new ResponseEntity<>("API WORKING!!!", HttpStatus.OK);
    }
}
