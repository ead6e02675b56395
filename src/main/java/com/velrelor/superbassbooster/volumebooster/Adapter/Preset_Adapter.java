/*
 * Shows the presets as a list of text rows and highlights the one selected row. The selected
 * position is kept in a static field that all adapter instances share. A tap stores the row's
 * position, reports it to the listener, then rebinds every row so the highlight moves. Each new
 * row holder sizes one of its views from the screen's pixel size.
 */
package com.velrelor.superbassbooster.volumebooster.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelor.superbassbooster.R;
import com.velrelor.superbassbooster.volumebooster.Activity.HelperResizer;
import com.velrelor.superbassbooster.volumebooster.Interface.Preset_Select;
import com.velrelor.superbassbooster.volumebooster.Model.Presets;

import java.util.ArrayList;

public class Preset_Adapter extends RecyclerView.Adapter<Preset_Adapter.myholder>  {

    /**
     * Being static, the selection outlives any single adapter and is shared by every instance; -1
     * matches no position, so no row starts highlighted.
     */
    public static int pos = -1;
    ArrayList<Presets> presets;
    Preset_Select listener;
    public Preset_Adapter(Context context, ArrayList<Presets> presets, Preset_Select listener) {

        this.presets = presets;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return presets.size();
    }

    @Override
    public void onBindViewHolder(@NonNull myholder holder, int position) {

        Log.d("TAG", "onBindViewHolder: "+position);
        // Both branches set the background because recycled holders keep whatever background their
        // last bind gave them.
        if(pos == position)
        {
            holder.presetNameView.setBackgroundResource(R.drawable.press);
        }
        else
        {
            holder.presetNameView.setBackgroundResource(R.drawable.unpress);
        }
        holder.presetNameView.setText(presets.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, then rebinds all rows so the old row
                // drops its highlight and the tapped one gains it.
                pos = position;
                listener.presetclick(pos);
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.preset_row,parent,false));

    }

    public class myholder extends RecyclerView.ViewHolder {
        TextView presetNameView;
        public myholder(@NonNull View itemView) {
            super(itemView);
            presetNameView = itemView.findViewById(R.id.presetname);
            // Screen width and height go into HelperResizer's static fields before setSize is
            // called for the row's button.
            HelperResizer.width = itemView.getResources().getDisplayMetrics().widthPixels;
            HelperResizer.height = itemView.getResources().getDisplayMetrics().heightPixels;
            HelperResizer.setSize(itemView.findViewById(R.id.btn_presss),260,135,true);
        }
    }
}
