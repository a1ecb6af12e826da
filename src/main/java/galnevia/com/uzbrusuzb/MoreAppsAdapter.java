/*
 * Supplies the rows of the More-apps list from three parallel arrays that share one position
 * index. The names go to ArrayAdapter, which sets the row count and getItem, while this class
 * holds the descriptions and icon resource ids. Each getView fills the three views of a reused or
 * newly inflated more_apps_row.
 */
package galnevia.com.uzbrusuzb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows of the More-apps screen: row N shows imgid[N], itemname[N] and itemDescriptionName[N].
 */
public class MoreAppsAdapter extends ArrayAdapter<String> {

    /**
     * Indexed by the same position as the names, so it needs at least as many entries as itemname
     * or getView throws ArrayIndexOutOfBoundsException.
     */
    private final String[] itemDescriptionName;
    private final Integer[] imgid;

    public MoreAppsAdapter(Activity context, String[] itemname, String[] itemDescriptionName, Integer[] imgid) {
        super(context, R.layout.more_apps_row, itemname);
        this.itemDescriptionName = itemDescriptionName;
        this.imgid = imgid;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row already has the layout, so only its three views are rewritten.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.more_apps_row, parent, false);
        }
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(imgid[position]);
        ((TextView) view.findViewById(R.id.item)).setText(getItem(position));
        ((TextView) view.findViewById(R.id.description)).setText(itemDescriptionName[position]);
        return view;
    }
}
