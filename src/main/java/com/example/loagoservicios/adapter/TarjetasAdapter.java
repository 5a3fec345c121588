/*
 * Lists bank details in a RecyclerView: each row shows the bank name, holder, card number and the
 * getClabe value, plus a bank logo loaded by Glide. setItems replaces the whole list and redraws
 * every row.
 */
package com.example.loagoservicios.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.loagoservicios.R;
import com.example.loagoservicios.pojos.ListTarjetas;

import java.util.List;

public class TarjetasAdapter extends RecyclerView.Adapter<TarjetasAdapter.ViewHolder>{

    //Context nos sirve para establecer el contexto del proyecto
    private Context context;
    /**
     * Held by reference and read by getItemCount and onBindViewHolder, so it must not be null.
     */
    private List<ListTarjetas> listTarjetas;

    public TarjetasAdapter(List<ListTarjetas> itemList, Context context){
        this.context=context;
        this.listTarjetas=itemList;
    }

    @Override
    public int getItemCount(){
        return listTarjetas.size();
    }

    @NonNull
    @Override
    public TarjetasAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.listtarjetas,parent,false);
        return new TarjetasAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TarjetasAdapter.ViewHolder holder, int position) {
        holder.bindData(listTarjetas.get(position));
    }

    /**
     * Swaps the list reference without copying and redraws every row, not only the changed ones.
     */
    public void setItems(List<ListTarjetas> items){
        listTarjetas = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtNombreBanco;
        TextView txtTitular;
        TextView txtTarjeta;
        TextView txtClave;
        ImageView imgBanco;
        ViewHolder(View itemView) {
            super(itemView);
            txtNombreBanco = itemView.findViewById(R.id.txtNombreBanco);
            txtTitular = itemView.findViewById(R.id.txtTitular);
            txtTarjeta = itemView.findViewById(R.id.txtTarjeta);
            txtClave = itemView.findViewById(R.id.txtClave);
            imgBanco = itemView.findViewById(R.id.imgBanco);
        }
        void bindData(final ListTarjetas item) {
            txtNombreBanco.setText(item.getNombreBanco());
            txtTitular.setText(item.getNombreTitular());
            // The getClabe value goes into txtClave, and the card number into txtTarjeta.
            txtClave.setText(item.getClabe());
            txtTarjeta.setText(item.getTarjeta());
            // Construir la URL de la imagen
            String urlImagen = "https://plataforma.example/bancos/" + item.getImagen();
            Glide.with(context)
                    .load(urlImagen)
                    .placeholder(R.drawable.ic_banco_default)
                    .error(R.drawable.ic_banco_default)
                    .into(imgBanco);
        }

    }
}
