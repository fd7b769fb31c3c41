/*
 * Shows one row per Title, with its first two symbols joined by " / " and the pair text beneath,
 * and opens ContentActivity for the tapped row. The list is held by reference and only read, so
 * its size is the row count and each row reads its Title by position.
 */
package com.example.sakura.shiporsheep.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.sakura.shiporsheep.R;
import com.welvelio.sakura.shiporsheep.activity.ContentActivity;
import com.example.sakura.shiporsheep.model.Symbol;
import com.example.sakura.shiporsheep.model.Title;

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
            symbol = (TextView)itemView.findViewById(R.id.symbol);
            exam = (TextView) itemView.findViewById(R.id.example);
            view = itemView;
        }
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_sysbol,parent,false);
        return new TitleHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, final int position) {
        // A title with fewer than two symbols makes the get(1) call throw, and the empty catch
        // then leaves that row's text and click listener unset by this bind.
        try {
            final List<Symbol> lstSymbol = list.get(position).getLstSymbol();
            // For symbols "a" and "b" the row reads "a / b", and the same text is passed on as the
            // SYSBOL extra.
            final String symbol = lstSymbol.get(0).getSymbol() + " / " +lstSymbol.get(1).getSymbol();
            holder.symbol.setText(symbol);
            holder.exam.setText(list.get(position).getPair().getPair());
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), ContentActivity.class);
                    // The next screen gets the pair's id and both symbol ids, read through the
                    // position and symbol list captured when the row was bound.
                    intent.putExtra("IDP",list.get(position).getPair().getId());
                    intent.putExtra("ID1",lstSymbol.get(0).getId());
                    intent.putExtra("ID2",lstSymbol.get(1).getId());
                    intent.putExtra("SYSBOL",symbol);
                    view.getContext().startActivity(intent);
                }
            });
        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
