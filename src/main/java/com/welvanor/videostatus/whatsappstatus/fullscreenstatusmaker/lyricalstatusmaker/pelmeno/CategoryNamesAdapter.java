/*
 * RecyclerView adapter for category tiles. Position i reads its name, image and zip from three
 * parallel lists, so those lists need matching entries. A click first checks both storage
 * permissions. If either is missing it requests them, using a non-cancelable explanation dialog
 * when the system says a rationale is due and asking directly otherwise. Once both are granted it
 * opens PreviewAnimations with the tile's name and its zip's animations.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ItemForNamesBinding;

import java.util.ArrayList;
import java.util.Random;

public class CategoryNamesAdapter extends RecyclerView.Adapter{

    public ArrayList<String> names ;
    public Context context;
    public ArrayList<String> images;
    public ArrayList<Zip> zips;
    /**
     * startColors[i] and endColors[i] form one gradient pair. colorCount is taken from endColors,
     * so both arrays must keep the same length or the random index can run past startColors.
     */
    public  final String[] startColors = {"#FE87CF", "#B499FD", "#FAD634", "#7EDBF2", "#89D280","#FCA01A","#f4a261","#017a8f"};
    public  final String[] endColors = {"#F952BD", "#7456E6", "#FEA704", "#0BBAFD", "#3FC12E","#FB5A2F","#e9c46a","#0098b3"};
    public final int colorCount = endColors.length;
    private final Random random;
    /**
     * Chooses the dialog wording and whether the cancel handler shows a toast. onItemClick resets
     * it to 0 before every permission request.
     */
    private int value=0;
    /**
     * Created only in requestPermission, so the static button handlers depend on that call having
     * run first.
     */
    private Dialog dialog;
    public CategoryNamesAdapter(ArrayList<String> names, ArrayList<String> images, ArrayList<Zip> zips, Context context) {
        this.names = names;
        this.context = context;
        this.images = images;
        this.zips = zips;
        random = new Random();
    }

    /**
     * Builds a 200 by 200 ARGB bitmap filled with a linear gradient from startColors[color] to
     * endColors[color], so color must lie in 0 to colorCount - 1. setSize fixes the intrinsic size
     * that becomes the bitmap's dimensions, and setBounds makes the drawable paint the whole
     * canvas.
     */
    private Bitmap gradientColorsgenerator(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[]{Color.parseColor(startColors[color]), Color.parseColor(endColors[color])});
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientRadius(100);
        gradientDrawable.setSize(200, 200);
        int width = gradientDrawable.getIntrinsicWidth();
        int height = gradientDrawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        gradientDrawable.setBounds(0, 0, width, height);
        gradientDrawable.draw(canvas);

        return bitmap;
    }
    /**
     * context must be an Activity here, since both the rationale check and the permission request
     * cast it.
     */
    private void requestPermission() {
        // shouldShowRequestPermissionRationale is true after the user has denied a permission
        // without choosing not to be asked again, so the explanation dialog appears only in that
        // case.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.permission_dialog);
            TextView no = dialog.findViewById(R.id.no_);
            TextView message = dialog.findViewById(R.id.permission_msg);
            // Back or an outside touch leaves the dialog open; only its buttons' handlers close
            // it.
            dialog.setCancelable(false);
            if (value == 0)
                message.setText("Allow Storage Permission to Access photos");
            else {
                message.setText("To Get Photos from your device, allow Access photos");
            }
            TextView yes = dialog.findViewById(R.id.yes_);

            no.setOnClickListener(new CategoryClickListener(this, 1));
            yes.setOnClickListener(new CategoryClickListener(this, 0));

            dialog.show();
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        }
    }
    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        int min = 0;
        int max = colorCount;
        // With min 0 and max colorCount (8), this is random.nextInt(8), an index from 0 to 7 that
        // is drawn again on every bind.
        int randomIndex = random.nextInt((max - min) + min) + min;
        Bitmap backgroundBitmap = gradientColorsgenerator(randomIndex);
        BitmapDrawable background = new BitmapDrawable(backgroundBitmap);
        holder1.nameText.setText(names.get(position));
        Glide.with(context).load(images.get(position)).into(holder1.thumbnail);
        holder1.container.setOnClickListener(new AdapterClickListener(this, holder1));
    }

    /**
     * Static entry points so AdapterClickListener and CategoryClickListener reach the handlers.
     */
    public static void onItemClick(CategoryNamesAdapter adapter, ViewHolder holder1, View view) {
        adapter.onItemClick(holder1);
    }

    public static void onPrimaryClick(CategoryNamesAdapter adapter, View view) {
        ActivityCompat.requestPermissions((Activity) adapter.context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                0);
        // dialog is non-null here only because requestPermission created it before showing the
        // buttons.
        adapter.dialog.dismiss();
    }

    public static void onSecondaryClick(CategoryNamesAdapter adapter, View view) {
        // The toast appears only when value is 1. With the 0 set in onItemClick, the dialog just
        // closes.
        if (adapter.value == 1)
            Toast.makeText(adapter.context, "Sorry.. Images cannot be retrieved, please allow storage permission in app settings, to see images", Toast.LENGTH_LONG).show();
        adapter.dialog.dismiss();
    }

    private void onItemClick(ViewHolder holder1) {
                // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when
                // both are granted. One missing permission gives -1 and both missing give -2.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) + ContextCompat.checkSelfPermission((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    value = 0;
                    requestPermission();
                    System.out.println("sadgug  ");
                } else {
                    // getAdapterPosition is NO_POSITION while the row is being removed or before a
                    // pending layout places it, so the click is ignored then rather than indexing
                    // with -1.
                    if (holder1.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        System.out.println("sadgug  111");
                        // The intent carries the tile name under "name" and the zip's animations
                        // under "animations", both read at the row's current position.
                        context.startActivity(new Intent(context, PreviewAnimations.class).
                                putExtra("name", names.get(holder1.getAdapterPosition())).
                                putExtra("animations", zips.get(holder1.getAdapterPosition()).getAnimations()));
                        System.out.println("KKK     " + zips.get(holder1.getAdapterPosition()).getAnimations());
                    }
                }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's XML layout params are dropped and the
        // layout manager supplies default ones.
        ItemForNamesBinding b=ItemForNamesBinding.inflate(LayoutInflater.from(context));
        return new ViewHolder(b);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView nameText;
        public LinearLayout container;

        public ViewHolder(@NonNull ItemForNamesBinding b) {
            super(b.getRoot());
            thumbnail = b.thumbnail;
            nameText = b.nameText;
            container = b.container;
        }
    }
}
