/*
 * Shows a list of Title items as RecyclerView rows. Each row shows the first two symbols of its
 * title joined by " / " and the title's pair text. A tap on a row opens ContentActivity with the
 * pair id, both symbol ids and the joined text as extras. The adapter keeps the list it was given,
 * not a copy, so getItemCount and the click handler read that list as it is when they run.
 */
package com.welvelio.sakura.shiporsheep.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvelio.sakura.shiporsheep.R;
import com.welvelio.sakura.shiporsheep.activity.ContentActivity;
import com.welvelio.sakura.shiporsheep.model.Symbol;
import com.welvelio.sakura.shiporsheep.model.Title;

import java.util.List;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleHolder> {
    private Context context;
    private List<Title> list;

    public TitleAdapter(Context context, List<Title> list) {
        this.context = context;
        this.list = list;
    }

    public class TitleHolder extends RecyclerView.ViewHolder {

        public TextView symbol;
        public TextView exam;
        public View view;

        public TitleHolder(View itemView) {
            super(itemView);
            symbol = (TextView) itemView.findViewById(R.id.symbol);
            exam = (TextView) itemView.findViewById(R.id.example);
            view = itemView;

        }
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_sysbol, parent, false);

        return new TitleHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, final int position) {
        try {
            // Only the first two symbols are read. A title with fewer than two makes get(1) throw,
            // and the empty catch below then ends the bind before any text or click listener is
            // set.
            final List<Symbol> lstSymbol = list.get(position).getLstSymbol();
            // For symbols "a" and "b" this gives "a / b", which is shown in the row and also
            // passed on as the SYSBOL extra.
            final String symbol = lstSymbol.get(0).getSymbol() + " / " + lstSymbol.get(1).getSymbol();
            holder.symbol.setText(symbol);
            holder.exam.setText(list.get(position).getPair().getPair());
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), ContentActivity.class);
                    // position is the value captured at bind time, so the tap reads whatever title
                    // is at that index when the click happens.
                    intent.putExtra("IDP", list.get(position).getPair().getId());
                    intent.putExtra("ID1", lstSymbol.get(0).getId());
                    intent.putExtra("ID2", lstSymbol.get(1).getId());
                    intent.putExtra("SYSBOL", symbol);
                    view.getContext().startActivity(intent);
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
