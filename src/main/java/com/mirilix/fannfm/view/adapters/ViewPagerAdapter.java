/*
 * Shows each program as a pager page with its image, loaded by Glide, and a reminder toggle icon.
 * Tapping the icon to turn a reminder off clears its stored status and cancels the notification
 * keyed by the program's nid. Turning it on converts the 12-hour start time to hour and minute,
 * stores those with tid and title in LocalData, and schedules the notification. The toggle then
 * writes the new state to SharedPreferences, which HomeFragment reads back when it loads the list.
 */
package com.mirilix.fannfm.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirilix.fannfm.R;
import com.mirilix.fannfm.entities.programs.ProgramsListEntity;
import com.mirilix.fannfm.general.AlarmReceiver;
import com.mirilix.fannfm.general.LocalData;
import com.mirilix.fannfm.general.NotificationScheduler;
import com.mirilix.fannfm.general.helpers.SharedPreferencesHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * Held by reference, so HomeFragment's clear and addAll on the same list change what
     * getItemCount and onBindViewHolder see once notified.
     */
    private final ArrayList<ProgramsListEntity> imagesList;
    /**
     * Per-program reminder store keyed by nid, written by the toggle before a notification is
     * scheduled.
     */
    private LocalData localData;

    public ViewPagerAdapter(Context context, ArrayList<ProgramsListEntity> imagesList) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.imagesList = imagesList;
        localData = new LocalData(context);
    }

    // inflates the cell layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        View view = mInflater.inflate(R.layout.viewpager_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the program image and the reminder toggle in each cell
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final ProgramsListEntity progamsModel = imagesList.get(position);
        Glide.with(context).load(progamsModel.getImageprogram()).into(holder.imageView);
        // The icon follows the entity's reminder flag, which HomeFragment seeds from
        // SharedPreferences before the list reaches this adapter.
        holder.reminder.setImageResource(progamsModel.isReminder() ? R.drawable.asset_14 : R.drawable.asset_14_off);

        // The listener captures this position's entity, so each rebind of a recycled holder
        // replaces it with the current program.
        holder.reminder.setOnClickListener(view -> {
            if (progamsModel.isReminder()) {
                progamsModel.setReminder(false);
                localData.setReminderStatus(progamsModel.getNid(), false);
                // The nid string is parsed as the alarm id, so it must be a decimal integer; the
                // same id is used when scheduling, which lets this cancel find it.
                NotificationScheduler.cancelReminder(context, AlarmReceiver.class, Integer.parseInt(progamsModel.getNid()));

            } else {
                try {
                    // Parses with pattern "hh:mm aa" and reformats to 24-hour, e.g. "09:30 PM"
                    // becomes "21:30", giving hour 21 and minute 30; "12:15 AM" becomes "00:15",
                    // giving hour 0.
                    Date date = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse(progamsModel.getStarttime());
                    DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                    String formattedTime = dateFormat.format(date);
                    String[] time = formattedTime.split(":");
                    int hour = Integer.parseInt(time[0]);
                    int minute = Integer.parseInt(time[1]);
                    // The program's tid is stored as the days value for this nid.
                    localData.set_days(progamsModel.getNid(), progamsModel.getTid());
                    localData.set_hour(progamsModel.getNid(), hour);
                    localData.set_min(progamsModel.getNid(), minute);
                    localData.setTitle(progamsModel.getNid(), progamsModel.getTitle());
                    // Set only once the time has parsed, so a failed parse leaves the reminder off.
                    progamsModel.setReminder(true);
                    localData.setReminderStatus(progamsModel.getNid(), true);
                    NotificationScheduler.setReminder(context, AlarmReceiver.class, Integer.parseInt(progamsModel.getNid()), progamsModel.getTid(), hour, minute, progamsModel.getTitle());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            holder.reminder.setImageResource(progamsModel.isReminder() ? R.drawable.asset_14 : R.drawable.asset_14_off);
            // SharedPreferences uses the nid as key; this is the value HomeFragment reads back
            // when the list reloads.
            SharedPreferencesHelper.putSharedPreferencesBoolean(progamsModel.getNid(), progamsModel.isReminder());
            // Refreshes every cell, not only this one, so all icons are redrawn from their
            // entities.
            notifyDataSetChanged();
        });
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return imagesList.size();
    }

    // stores and recycles views as they are scrolled off screen
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, reminder;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            reminder = itemView.findViewById(R.id.reminder_btn);
        }
    }

}
