// Stand-in for the SmartMaterialSpinner library's spinner: a plain Spinner whose items are set as a list.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

/**
 * Until an item is picked it shows its prompt as a hint and picks nothing. Its listener hears of
 * picks only, the user's from the popup and the code's setSelection, even while it is hidden;
 * setSelection(INVALID_POSITION) clears the pick.
 */
public class SmartMaterialSpinner<T> extends Spinner {
    private OnItemSelectedListener listener;
    private int picked = INVALID_POSITION;

    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<T>(getContext(), android.R.layout.simple_spinner_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (picked == INVALID_POSITION) {
                    view.setText(getPrompt());
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        picked = INVALID_POSITION;
        setAdapter(adapter);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelection(int position) {
        picked = position;
        super.setSelection(position);
        if (position == INVALID_POSITION && getAdapter() instanceof BaseAdapter) {
            // The shown item is made again, with the prompt.
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        }
        // Unlike Android's AdapterView, which reports a pick only when the selection changes, this
        // reports every setSelection call, including repeats of the same position. A report is
        // dropped if a later call has changed the pick before it runs.
        post(() -> {
            if (listener != null && picked == position) {
                if (position == INVALID_POSITION) {
                    listener.onNothingSelected(this);
                } else {
                    listener.onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
                }
            }
        });
    }
}
