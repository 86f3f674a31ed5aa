package algo.adapter;

import algo.model.MoneyModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.kids.quiz.live.R;

import java.util.List;

/**
 * Adapter for the prize ladder rows. Exactly one row, the one whose position equals
 * amount_position, is drawn in orange; all others are white.
 */
public class MoneyAdapter extends RecyclerView.Adapter<MoneyAdapter.MyViewHolder> {
    private Context mcontext;
    private List<MoneyModel> items;
    private int amount_position;

    public MoneyAdapter(Context mcontext, List<MoneyModel> items, int amount_position ) {
        this.mcontext = mcontext;
        this.items = items;
        this.amount_position = amount_position;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_amount;
        private TextView tv_number, tv_ruppy;

        public MyViewHolder(View itemview) {
            super(itemview);
            rl_amount = itemview.findViewById(R.id.rl_amount);
            tv_number = itemview.findViewById(R.id.tv_number);
            tv_ruppy = itemview.findViewById(R.id.tv_ruppy);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params
        // without adding it to the parent here.
        final View itemview = LayoutInflater.from(mcontext).inflate(R.layout.money_list, parent, false);
        return new MyViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // amount_position is compared with the adapter position. If it matches no position,
        // every row stays white. Both branches set text and colour, so a recycled holder never
        // keeps a previous row's orange.
        if (amount_position == position) {
            holder.tv_number.setText(String.valueOf(items.get(position).getIndex()) + ".");
            holder.tv_number.setTextColor(mcontext.getResources().getColor(R.color.orange));
            holder.tv_ruppy.setText(items.get(position).getAmount());
            holder.tv_ruppy.setTextColor(mcontext.getResources().getColor(R.color.orange));

        }else {
            holder.tv_number.setText(String.valueOf(items.get(position).getIndex()) + ".");
            holder.tv_number.setTextColor(mcontext.getResources().getColor(R.color.white));
            holder.tv_ruppy.setText(items.get(position).getAmount());
            holder.tv_ruppy.setTextColor(mcontext.getResources().getColor(R.color.white));

        }

    }

    @Override
    public int getItemCount() {
        // The list is held by reference, not copied, so changes to it show only once the adapter
        // is notified.
        return items.size();
    }
}
