/*
 * Adapts BaseAdapter's item-click callback to MultiChoiceAdapter. Each row tap arrives with
 * position, item and view, and is passed unchanged to handleItemCheck. Instances come only from
 * create, which goes through newInstance to the private constructor.
 */
package adapter;

import android.view.View;

import com.zenrevio.android.features.BaseAdapter;

final class ChoiceCheckListener implements BaseAdapter.ItemClickListener {

    private final MultiChoiceAdapter adapter;

    private ChoiceCheckListener(MultiChoiceAdapter adapter){
        this.adapter = adapter;
    }

    public static BaseAdapter.ItemClickListener create(MultiChoiceAdapter adapter){
        return newInstance(adapter);
    }

    private static BaseAdapter.ItemClickListener newInstance(MultiChoiceAdapter adapter){
        return new ChoiceCheckListener(adapter);
    }

    @Override
    public void onItemClick(int position, Object object, View view) {
        this.adapter.handleItemCheck(position, object, view);
    }
}
