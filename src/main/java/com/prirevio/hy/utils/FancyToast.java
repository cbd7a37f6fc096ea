/*
 * Builds toasts from the fancytoast_layout view, colouring the container and choosing an icon by a
 * type code from 1 to 6. One makeText overload uses built-in icons and can show or hide an extra
 * image. The other takes the icon resource from the caller. Both build a plain Toast and return it
 * without showing it.
 */
package com.prirevio.hy.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prirevio.hy.R;

public class FancyToast  extends Toast {

    /**
     * Construct an empty Toast object.  You must call {@link #setView} before you
     * can call {@link #show}.
     *
     * @param context The context to use.  Usually your {@link android.app.Application}
     *                or {@link android.app.Activity} object.
     */
    public FancyToast(Context context) {
        super(context);
    }



    /**
     * Type codes for makeText; both methods compare type against the literal values 1 to 6, so
     * reassigning these public non-final fields does not change the styling.
     */
    public static int SUCCESS  = 1;
    public static int WARNING  = 2;
    public static int ERROR    = 3;
    public static int INFO     = 4;
    public static int DEFAULT  = 5;
    public static int CONFUSING = 6;


    /**
     * withExtraIcon switches imageView4 between VISIBLE and GONE; duration is passed straight to
     * Toast.setDuration.
     */
    public static Toast makeText(Context context,String  message,int duration ,int type,boolean withExtraIcon){

        Toast toast = new Toast(context);
        toast.setDuration(duration);

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.fancytoast_layout,null,false);
        TextView textView = view.findViewById(R.id.toast_text);
        LinearLayout linearLayout = view.findViewById(R.id.toast_type);
        ImageView imageView = view.findViewById(R.id.toast_icon);
        ImageView imageView2 = view.findViewById(R.id.imageView4);
        textView.setText(message);

        if (withExtraIcon){
            imageView2.setVisibility(View.VISIBLE);
        }else if (!withExtraIcon){
            imageView2.setVisibility(View.GONE);
        }

        // A type outside 1 to 6 keeps the background and icon defined in the layout.
        if (type == 1){
            linearLayout.setBackgroundResource(R.drawable.success_shape);
            imageView.setImageResource(R.drawable.ic_check_black_24dp);
        }else if (type == 2){
            linearLayout.setBackgroundResource(R.drawable.warning_shape);
            imageView.setImageResource(R.drawable.ic_pan_tool_black_24dp);
        }else if (type == 3){
            linearLayout.setBackgroundResource(R.drawable.error_shape);
            imageView.setImageResource(R.drawable.ic_clear_black_24dp);
        }else if (type == 4){
            linearLayout.setBackgroundResource(R.drawable.info_shape);
            imageView.setImageResource(R.drawable.ic_info_outline_black_24dp);
        }else if (type == 5){
            // DEFAULT hides the icon instead of setting one.
            linearLayout.setBackgroundResource(R.drawable.default_shape);
            imageView.setVisibility(View.GONE);
        }else if (type == 6){
            linearLayout.setBackgroundResource(R.drawable.confusing_shape);
            imageView.setImageResource(R.drawable.ic_refresh_black_24dp);
        }
        // The caller still has to call show() on the returned toast.
        toast.setView(view);
        return toast;
    }

    /**
     * icon is a drawable resource id used for every type except DEFAULT, which hides the icon.
     * This overload never touches imageView4, so that image keeps the visibility set in the
     * layout.
     */
    public static Toast makeText(Context context,String  message,int duration ,int type,int icon){

        Toast toast = new Toast(context);
        toast.setDuration(duration);

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.fancytoast_layout,null,false);
        TextView textView = view.findViewById(R.id.toast_text);
        LinearLayout linearLayout = view.findViewById(R.id.toast_type);
        ImageView imageView = view.findViewById(R.id.toast_icon);
        textView.setText(message);

        // As in the other overload, an unmatched type keeps the layout's own background and icon.
        if (type == 1){
            linearLayout.setBackgroundResource(R.drawable.success_shape);
            imageView.setImageResource(icon);
        }else if (type == 2){
            linearLayout.setBackgroundResource(R.drawable.warning_shape);
            imageView.setImageResource(icon);
        }else if (type == 3){
            linearLayout.setBackgroundResource(R.drawable.error_shape);
            imageView.setImageResource(icon);
        }else if (type == 4){
            linearLayout.setBackgroundResource(R.drawable.info_shape);
            imageView.setImageResource(icon);
        }else if (type == 5){
            linearLayout.setBackgroundResource(R.drawable.default_shape);
            imageView.setVisibility(View.GONE);
        }else if (type == 6){
            linearLayout.setBackgroundResource(R.drawable.confusing_shape);
            imageView.setImageResource(icon);
        }
        toast.setView(view);
        return toast;
    }
}
