/*
 * Holds the name, email, phone, place and details of one order, exposed through getters only; the
 * class declares no setters or constructor, and a field left unset reads back as null.
 */
package com.weltato.mailserver.Model;

public class Order {
    private String nombre;
    private String correo;
    private String telefono;
    private String lugar;
    private String detalles;

    public String getNombre() {
        return nombre;
    }

    public String getCorreo() {
        return correo;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getLugar() {
        return lugar;
    }

    public String getDetalles() {
        return detalles;
    }
}
