/*
 * Touch listener that makes clickable spans in a TextView respond to taps: on press it selects the
 * span under the finger, and on release it runs that span's onClick. Touching text outside any
 * span clears the selection. Spans are read from the Spannable passed to the constructor, which
 * must be the text the touched view displays for the offsets to match.
 */
package com.velvetro.rpgnotes.tools;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class TouchTextView implements View.OnTouchListener
{
    Spannable spannable;
    public TouchTextView(Spannable spannable)
    {
        this.spannable = spannable;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e)
    {
        int action = e.getAction();
        if(!(v instanceof TextView)) return false;
        TextView widget = (TextView)v;
        if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN)
        {
            int x = (int)e.getX();
            int y = (int)e.getY();

            // Moves the touch point into the layout's coordinates by removing padding and adding
            // scroll; for example, x=50 with 16 px left padding and no scroll becomes x=34.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            //noinspection ConstantConditions
            ClickableSpan[] link = spannable.getSpans(off, off, ClickableSpan.class);

            if(link.length != 0)
            {
                if(action == MotionEvent.ACTION_UP)
                {
                    link[0].onClick(widget);

                }
                else if(action == MotionEvent.ACTION_DOWN)
                {
                    Selection.setSelection(spannable,
                            spannable.getSpanStart(link[0]),
                            spannable.getSpanEnd(link[0]));
                }
                // Consuming DOWN keeps the later UP coming to this listener; misses and other
                // actions return false so the view handles them itself.
                return true;
            }
            else
            {
                Selection.removeSelection(spannable);
            }
        }
        return false;
    }
}
