package com.example.loagoservicios.pojos;

/**
 * Read-only record of one payment account: the bank's icon file, the bank, the holder, the CLABE
 * and the card number, all kept as the server sent them.
 */
public class ListTarjetas {
    String idTarjeta;
    String imagen;
    String nombreBanco;
    String nombreTitular;
    String clabe;
    String tarjeta;

    public ListTarjetas(String idTarjeta, String imagen, String nombreBanco, String nombreTitular,
                        String clabe, String tarjeta) {
        this.idTarjeta = idTarjeta;
        this.imagen = imagen;
        this.nombreBanco = nombreBanco;
        this.nombreTitular = nombreTitular;
        this.clabe = clabe;
        this.tarjeta = tarjeta;
    }

    public String getImagen() { return imagen; }
    public String getNombreBanco() { return nombreBanco; }
    public String getNombreTitular() { return nombreTitular; }
    public String getClabe() { return clabe; }
    public String getTarjeta() { return tarjeta; }
}
