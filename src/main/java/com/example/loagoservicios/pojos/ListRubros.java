/*
 * Mutable record of one rubro entry with its subrubro and an id kept as text.
 */
package com.example.loagoservicios.pojos;

public class ListRubros {
    private String idMiRubro;
    private String subrubro;
    private String rubro;

    public ListRubros(int idMiRubro, String subrubro, String rubro) {
        // The numeric id is stored as its decimal string, so 42 becomes "42". The setter below
        // takes any string with no conversion.
        this.idMiRubro = String.valueOf(idMiRubro);
        this.subrubro = subrubro;
        this.rubro = rubro;
    }

    public String getIdMiRubro() {
        return idMiRubro;
    }

    public void setIdMiRubro(String idMiRubro) {
        this.idMiRubro = idMiRubro;
    }

    public String getSubrubro() {
        return subrubro;
    }

    public void setSubrubro(String subrubro) {
        this.subrubro = subrubro;
    }

    public String getRubro() {
        return rubro;
    }

    public void setRubro(String rubro) {
        this.rubro = rubro;
    }
}
