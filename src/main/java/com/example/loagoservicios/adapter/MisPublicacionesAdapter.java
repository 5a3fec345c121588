/*
 * Shows a list of ListServicios in a RecyclerView, one listservicios row per item with the
 * publication name and its description. The adapter holds the caller's list itself rather than a
 * copy, and getItemCount, onBindViewHolder and setItems all read that one field. The list must
 * therefore be non-null, and any change to it only shows once a notify call is made.
 */
package com.example.loagoservicios.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.loagoservicios.R;
import com.example.loagoservicios.pojos.ListServicios;

import java.util.List;

public class MisPublicacionesAdapter extends RecyclerView.Adapter<MisPublicacionesAdapter.ViewHolder> {
    private List<ListServicios> listServicios;
    private Context context;

    public MisPublicacionesAdapter(List<ListServicios> itemList, Context context) {
        this.listServicios = itemList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor or setItems fails here.
        return listServicios.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listservicios, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes straight into the current list, so the list must not shrink between
        // getItemCount and binding.
        holder.bindData(listServicios.get(position));
    }

    // Reemplaza la lista y refresca la vista
    public void setItems(List<ListServicios> items) {
        this.listServicios = items;
        // A full refresh is used because the new list may differ from the old one at any position
        // or in length.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtServicio, txtDescripcion;
        Button btnVer;

        ViewHolder(View itemView) {
            super(itemView);
            txtServicio = itemView.findViewById(R.id.txtServicio);
            txtDescripcion = itemView.findViewById(R.id.txtDescripcion);
        }

        void bindData(final ListServicios item) {
            txtServicio.setText(item.getNombrePublicacion());
            txtDescripcion.setText(item.getDescripcion());
        }
    }
}
