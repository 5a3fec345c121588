/*
 * Shows a list of ListRubros in a RecyclerView, inflating one listrubros row per item with its
 * subcategory and category text. Rows are recycled, so bindData sets the text and the colors on
 * every call. setItems swaps the held list reference and forces a full rebind.
 */
package com.example.loagoservicios.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.loagoservicios.R;
import com.example.loagoservicios.pojos.ListRubros;

import java.util.List;

public class MisRubrosAdapter extends RecyclerView.Adapter<MisRubrosAdapter.ViewHolder> {

    private Context context;
    private List<ListRubros> listRubros;

    public MisRubrosAdapter(List<ListRubros> itemList, Context context) {
        this.context = context;
        this.listRubros = itemList;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; a null from the constructor or setItems fails here.
        return listRubros.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, so RecyclerView decides when
        // it is added.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listrubros, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position maps one-to-one onto listRubros, so the list must match the last reported
        // count.
        holder.bindData(listRubros.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView subRubro, categoria;
        Button boton;

        ViewHolder(View itemView) {
            super(itemView);
            subRubro = itemView.findViewById(R.id.txtSubcategoria);
            categoria = itemView.findViewById(R.id.txtCategoria);
            boton = itemView.findViewById(R.id.btnVer);
        }

        void bindData(final ListRubros item) {

            // Colors are set again on each bind rather than once in the constructor. A recycled
            // row therefore always shows white text on a black background, whatever state it had
            // before.
            subRubro.setTextColor(Color.WHITE);
            categoria.setTextColor(Color.WHITE);
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.black));


            // getSubrubro fills the txtSubcategoria view and getRubro fills txtCategoria.
            subRubro.setText(item.getSubrubro());
            categoria.setText(item.getRubro());
        }
    }

    // Reemplaza la lista y refresca la vista
    public void setItems(List<ListRubros> items) {
        this.listRubros = items;
        // notifyDataSetChanged rebinds every visible row, since nothing tracks which entries
        // changed.
        notifyDataSetChanged();
    }
}
