package com.evvalin.coach.ui.drill.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalin.coach.R;
import com.evvalin.coach.pojo.po.StudentBO;

import java.util.ArrayList;

/**
 * Shows one text row per student; it reads the caller's list directly, so the list must not change
 * without notifying the adapter.
 */
public class WuAdapter extends RecyclerView.Adapter<WuAdapter.Holder>{
    private ArrayList<StudentBO> arrayList;
    private Context context;

    public WuAdapter(ArrayList<StudentBO> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    @NonNull
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {


        // attachToRoot is false because RecyclerView attaches rows itself; passing the parent
        // still applies its layout params.
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.wu_item, viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        StudentBO student = arrayList.get(position);

        // A null name or code is printed as the text "null" by string concatenation.
        holder.textView.setText("姓名:" + student.getStudentName() +
                "     学号:"+student.getCode()
                );


    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's current size.
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder{
        private TextView textView;
        public Holder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.mWu_text);
        }
    }
}
