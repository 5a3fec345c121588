/*
 * Mutable record of one active service request, with the same eighteen string fields and the same
 * constructor order as ListServiciosAceptados. Every field has an unchecked getter and setter. The
 * two classes share no supertype, so an instance of one cannot be passed where the other is
 * expected.
 */
package com.example.loagoservicios.pojos;

public class ListServiciosActivos {
    /**
     * Package-private fields let classes in this package bypass the setters.
     */
    String idEmpresa;
    String subrubro;
    String rubro;
    /**
     * calif is held as text and needs parsing before any numeric use.
     */
    String calif;
    String idSolicitud;
    String idRubRubros;
    String direccion;
    String telefono;
    String detalles;
    /**
     * latitud and longitud are strings, and parsing them fails on null or non-numeric text.
     */
    String latitud;
    String longitud;
    String estatusSolicitudUsuario;
    String idCliente;
    String nombre;
    String apellido;
    String correoElectronico;
    String nombreArchivo;
    String whatsapp;

    /**
     * All eighteen parameters are Strings, and their order does not follow the declarations above,
     * because calif, whatsapp and idEmpresa close the list. An argument placed in the wrong
     * position still compiles and silently fills the wrong field.
     */
    public ListServiciosActivos(String subrubro, String rubro, String idSolicitud, String idRubRubros,
                                String direccion, String telefono, String detalles, String latitud,
                                String longitud, String estatusSolicitudUsuario, String idCliente,
                                String nombre, String apellido, String correoElectronico, String nombreArchivo,
                                String calif, String whatsapp, String idEmpresa) {
        // Each argument is assigned unchanged, with no trimming or null checks.
        this.idEmpresa = idEmpresa;
        this.subrubro = subrubro;
        this.rubro = rubro;
        this.calif = calif;
        this.idSolicitud = idSolicitud;
        this.idRubRubros = idRubRubros;
        this.direccion = direccion;
        this.telefono = telefono;
        this.detalles = detalles;
        this.latitud = latitud;
        this.longitud = longitud;
        this.estatusSolicitudUsuario = estatusSolicitudUsuario;
        this.idCliente = idCliente;
        this.nombre = nombre;
        this.apellido = apellido;
        this.correoElectronico = correoElectronico;
        this.nombreArchivo = nombreArchivo;
        this.whatsapp = whatsapp;
    }

    public String getIdEmpresa() { return idEmpresa; }
    public void setIdEmpresa(String idEmpresa) { this.idEmpresa = idEmpresa; }

    public String getCalif() { return calif; }
    public void setCalif(String calif) { this.calif = calif; }

    public String getWhatsapp() { return whatsapp; }
    public void setWhatsapp(String whatsapp) { this.whatsapp = whatsapp; }

    public String getNombreArchivo() { return nombreArchivo; }
    public void setNombreArchivo(String nombreArchivo) { this.nombreArchivo = nombreArchivo; }

    public String getSubrubro() { return subrubro; }
    public void setSubrubro(String subrubro) { this.subrubro = subrubro; }

    public String getRubro() { return rubro; }
    public void setRubro(String rubro) { this.rubro = rubro; }

    public String getIdSolicitud() { return idSolicitud; }
    public void setIdSolicitud(String idSolicitud) { this.idSolicitud = idSolicitud; }

    public String getIdRubRubros() { return idRubRubros; }
    public void setIdRubRubros(String idRubRubros) { this.idRubRubros = idRubRubros; }

    public String getDireccion() { return direccion; }
    public void setDireccion(String direccion) { this.direccion = direccion; }

    public String getTelefono() { return telefono; }
    public void setTelefono(String telefono) { this.telefono = telefono; }

    public String getDetalles() { return detalles; }
    public void setDetalles(String detalles) { this.detalles = detalles; }

    public String getLatitud() { return latitud; }
    public void setLatitud(String latitud) { this.latitud = latitud; }

    public String getLongitud() { return longitud; }
    public void setLongitud(String longitud) { this.longitud = longitud; }

    public String getEstatusSolicitudUsuario() { return estatusSolicitudUsuario; }
    public void setEstatusSolicitudUsuario(String estatusSolicitudUsuario) { this.estatusSolicitudUsuario = estatusSolicitudUsuario; }

    public String getIdCliente() { return idCliente; }
    public void setIdCliente(String idCliente) { this.idCliente = idCliente; }

    public String getNombre() { return nombre; }
    public void setNombre(String nombre) { this.nombre = nombre; }

    public String getApellido() { return apellido; }
    public void setApellido(String apellido) { this.apellido = apellido; }

    public String getCorreoElectronico() { return correoElectronico; }
    public void setCorreoElectronico(String correoElectronico) { this.correoElectronico = correoElectronico; }
}
