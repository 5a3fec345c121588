/*
 * Pairs an id with a rubro label and renders only the label via toString, using a fixed
 * placeholder when the label is null or empty.
 */
package com.example.loagoservicios.pojos;

public class ItemSpinner {
    private String id;
    private String rubro;

    public ItemSpinner(String id, String rubro) {
        this.id = id;
        this.rubro = rubro;
    }

    public String getId() {
        return id;
    }

    public String getRubro() {
        return rubro;
    }

    @Override
    public String toString() {
        // Placeholder cuando el rubro está vacío
        if (rubro == null || rubro.isEmpty()) {
            return "\u2014";
        } else {
            return rubro;
        }
    }
}
