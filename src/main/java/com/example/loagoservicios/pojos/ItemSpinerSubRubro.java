/*
 * Immutable pairing of an id with a subrubro label. toString returns only the label, so list
 * widgets show the name while the id stays attached.
 */
package com.example.loagoservicios.pojos;

public class ItemSpinerSubRubro {
    private final String id;
    private final String subrubro;

    public ItemSpinerSubRubro(String id, String subrubro) {
        this.id = id;
        this.subrubro = subrubro;
    }

    public String getId() {
        return id;
    }
    public String getSubrubro() {
        return subrubro;
    }

    @Override
    public String toString() {
        return subrubro;
    }
}
