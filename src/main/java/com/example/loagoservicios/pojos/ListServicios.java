/*
 * Read-only carrier for one publication's fields, all held as strings exactly as given to the
 * constructor.
 */
package com.example.loagoservicios.pojos;

public class ListServicios {
    /**
     * The fields are package-private and have no setters, so after construction only classes in
     * this package can change them.
     */
    String idPublicaciones;
    String idEmpresa;
    String nombrePublicacion;
    String descripcion;
    String puntoPartida;
    String domicilioPuntoPartida;
    /**
     * metrosRedonda and fechaPublicacion stay as strings, so any numeric or date use needs parsing
     * by the caller.
     */
    String metrosRedonda;
    String fechaPublicacion;
    String estatusPubliciacion;

    /**
     * Arguments map by position to the same-named fields with no null or format checks, so a null
     * argument comes back null from its getter.
     */
    public ListServicios(String idPublicaciones, String idEmpresa, String nombrePublicacion, String descripcion,
                         String puntoPartida, String domicilioPuntoPartida, String metrosRedonda,
                         String fechaPublicacion, String estatusPubliciacion) {
        this.idPublicaciones = idPublicaciones;
        this.idEmpresa = idEmpresa;
        this.nombrePublicacion = nombrePublicacion;
        this.descripcion = descripcion;
        this.puntoPartida = puntoPartida;
        this.domicilioPuntoPartida = domicilioPuntoPartida;
        this.metrosRedonda = metrosRedonda;
        this.fechaPublicacion = fechaPublicacion;
        this.estatusPubliciacion = estatusPubliciacion;
    }

    public String getIdPublicaciones() { return idPublicaciones; }
    public String getIdEmpresa() { return idEmpresa; }
    public String getNombrePublicacion() { return nombrePublicacion; }
    public String getDescripcion() { return descripcion; }
    public String getPuntoPartida() { return puntoPartida; }
    public String getDomicilioPuntoPartida() { return domicilioPuntoPartida; }
    public String getMetrosRedonda() { return metrosRedonda; }
    public String getFechaPublicacion() { return fechaPublicacion; }
    public String getEstatusPubliciacion() { return estatusPubliciacion; }
}
