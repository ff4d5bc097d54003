/*
 * Starts the full Spring context with MockMvc and an in-memory GreenMail SMTP server, then drives
 * the /test and /order endpoints over HTTP and checks what mail, if any, reached that server.
 */
package com.weltato.mailserver;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import jakarta.mail.internet.MimeMessage;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class RootControllerTest {

    /**
     * Messages reach this server only if the application's mail settings point at GreenMail's test
     * SMTP port.
     */
    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

    @Autowired
    private MockMvc mvc;

    @Test
    void testAnswers() throws Exception {
        mvc.perform(get("/test")).andExpect(status().isOk()).andExpect(content().string("API WORKING!!!"));
    }

    @Test
    void orderIsMailed() throws Exception {
        // detalles is left out on purpose; the expected body shows it printed as the text null.
        String json = "{\"nombre\":\"Ana\",\"correo\":\"ana@x.test\",\"telefono\":\"555\",\"lugar\":\"Centro\"}";
        String subject = mvc.perform(post("/order").contentType(MediaType.APPLICATION_JSON).content(json))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        // With this input, Aa5C is the first character of nombre, correo, telefono and lugar in
        // that order: A, a, 5, C. Exactly eighteen digits must follow.
        assertTrue(subject.matches("Nueva orden Aa5C\\d{18}"), subject);
        MimeMessage[] mails = greenMail.getReceivedMessages();
        assertEquals(1, mails.length);
        // The recipient is a fixed mailbox, not the customer's correo.
        assertEquals("orders@mailbox.example", mails[0].getAllRecipients()[0].toString());
        assertEquals(subject, mails[0].getSubject());
        // Carriage returns are stripped because the body arrives with CRLF line endings.
        assertEquals("Nombre o empresa: Ana\nCorreo: ana@x.test\nTelefono: 555\nLugar del servicio: Centro\n"
                + "Detalles: null", GreenMailUtil.getBody(mails[0]).replace("\r", ""));
    }

    @Test
    void emptyNameSendsNothing() {
        String json = "{\"nombre\":\"\",\"correo\":\"ana@x.test\",\"telefono\":\"555\",\"lugar\":\"Centro\"}";
        // An empty nombre makes perform itself throw, not return an error status; any exception
        // type passes.
        assertThrows(Exception.class,
                () -> mvc.perform(post("/order").contentType(MediaType.APPLICATION_JSON).content(json)));
        // An empty server proves the failure happens before the message is sent.
        assertEquals(0, greenMail.getReceivedMessages().length);
    }
}
