/*
 * Builds the text and the ID for an order mail. generateMessage lists five order fields, one per
 * line. generateID joins four field initials, a random number and the current time to the second.
 */
package com.weltato.mailserver.Service;

import com.weltato.mailserver.Model.Order;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.springframework.stereotype.Service;

@Service
public class MailUtils {
    public String generateMessage(Order order) throws Exception {
        // A null field shows up as the text "null", because string concatenation converts it.
        String message = "Nombre o empresa: " + order.getNombre()+"\n";
        message+="Correo: " + order.getCorreo()+"\n";
        message+="Telefono: " + order.getTelefono()+"\n";
        message+="Lugar del servicio: " + order.getLugar()+"\n";
        message+="Detalles: " + order.getDetalles()+"\n";
        return message;
    }

    public String generateID(Order order) throws Exception{
        String id = "";
        // The four initials joined as text; an empty or null field throws.
        id += "" + order.getNombre().charAt(0)
        + order.getCorreo().charAt(0)
        + order.getTelefono().charAt(0)
        + order.getLugar().charAt(0);
        id+=getRandomNumber();
        id+=getCurrentDateTime();
        return id;
    }

    private String getRandomNumber() {
        Random random = new Random();
        // nextInt(9000) gives 0 to 8999, so adding 1000 always yields four digits, 1000 to 9999.
        int randomNumber = random.nextInt(9000) + 1000;
        return String.valueOf(randomNumber);
    }

    private String getCurrentDateTime() {
        // This pattern always yields fourteen digits, so an ID is four initials, four random
        // digits and fourteen time digits, 22 characters in all.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(new Date());
    }
}
