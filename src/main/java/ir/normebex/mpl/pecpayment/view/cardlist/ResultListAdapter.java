package ir.normebex.mpl.pecpayment.view.cardlist;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.normebex.mpl.pecpayment.data.model.KeyValueItem;
import ir.normebex.mpl.pecpayment.view.CardToCardInitiator;

import java.util.List;

/** The receipt lines of a transfer: each a title and its value. */
public final class ResultListAdapter extends BaseAdapter {
    private final CardToCardInitiator host;
    private final List<KeyValueItem> items;

    public ResultListAdapter(Activity activity, CardToCardInitiator host, List<KeyValueItem> items) {
        this.host = host;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = host.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        KeyValueItem item = items.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getKey());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getValue());
        return convertView;
    }
}
