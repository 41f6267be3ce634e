/*
 * Lets the user pick an audio track from the device MediaStore, choose a start and an end inside
 * it, and trim that range with FFmpeg to an MP3 in the app's files directory. onCreate loads the
 * track list and builds one reusable cut dialog. A tap on a track releases any earlier
 * MediaPlayer, resets the range to the whole track, prepares a new player and shows the dialog.
 * The play button polls the player every 500 ms so playback stops at endTime and rewinds to
 * startTime. Confirm starts FFmpeg asynchronously, and Music_Select$3 then stores the result and
 * finishes with RESULT_OK.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.jaygoo.widget.RangeSeekBar;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.ActivityMusicSelectBinding;
import com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno.databinding.DailogAudioCutBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class Music_Select extends AppCompatActivity {

    public RecyclerView recyclerView;
    public AudioAdapter audioAdapter;
    public ArrayList<ModelAudio> audioList;
    public Handler handler;
    public Dialog cutDialog;
    public RangeSeekBar rangeSeekBar;
    public TextView titleView, timeView, cancelButton, confirmButton;
    public ImageView playButton;
    public MediaPlayer mediaPlayer;
    /**
     * Both are in milliseconds and are shared by the seek bar, the poll and the FFmpeg command;
     * each track tap resets them to the whole track.
     */
    public int startTime = 0, endTime = 0;
    public ActivityMusicSelectBinding binding;
    /**
     * Kept in a field so the pause branch and onDestroy can remove it from the handler.
     */
    public Runnable seekRunnable;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMusicSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recyclerView = binding.recyclerView;

        ArrayList<ModelAudio> arrayList = new ArrayList<>();
        ContentResolver contentResolver = getContentResolver();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // With a null projection and no selection, the query returns every column of every audio
        // row.
        Cursor cursor = contentResolver.query(uri, null, null, null, null);

        // When there are no rows, moveToFirst is false and the list stays empty.
        if (cursor != null && cursor.moveToFirst()) {
            int titleColumn = cursor.getColumnIndex
                    (MediaStore.Audio.Media.TITLE);

            int artistColumn = cursor.getColumnIndex
                    (MediaStore.Audio.Media.ARTIST);
            int durationColumn = cursor.getColumnIndex
                    (MediaStore.Audio.Media.DURATION);

            // DATA holds the file path, which becomes the player URI and, through getPath, the
            // FFmpeg input.
            int dataColumn = cursor.getColumnIndex
                    (MediaStore.Audio.Media.DATA);

            // In a do-while, continue jumps to the moveToNext test, so a skipped row still moves
            // the cursor on.
            do {
                String title = cursor.getString(titleColumn);

                String artist = cursor.getString(artistColumn);

                String dur = cursor.getString(durationColumn);
                // A track of unknown length cannot be given a range, so it is not listed.
                if (dur == null) continue;


                String data = cursor.getString(dataColumn);

                ModelAudio modelAudio = new ModelAudio();
                modelAudio.title = title;
                modelAudio.artist = artist;

                // A plain path has no scheme, so the URI's path is the file path itself, e.g.
                // "/storage/emulated/0/Music/a.mp3".
                modelAudio.uri = Uri.parse(data);

                modelAudio.duration = dur;

                arrayList.add(modelAudio);
            }
            while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        audioList = arrayList;
        // Created in onCreate on the main thread, so posted runnables run there and can touch
        // views.
        handler = new Handler();

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        audioAdapter = new AudioAdapter(Music_Select.this, audioList);
        recyclerView.setAdapter(audioAdapter);

        // One dialog and one set of views serve every track; each track tap reassigns the
        // listeners.
        cutDialog = new Dialog(this);
        DailogAudioCutBinding dailogAudioCutBinding = DailogAudioCutBinding.inflate(getLayoutInflater());
        cutDialog.setContentView(dailogAudioCutBinding.getRoot());
        rangeSeekBar = dailogAudioCutBinding.rangeSeekBar;
        titleView = dailogAudioCutBinding.titleText;
        timeView = dailogAudioCutBinding.timeText;
        playButton = dailogAudioCutBinding.playButton;
        cancelButton = dailogAudioCutBinding.cancelButton;
        confirmButton = dailogAudioCutBinding.confirmButton;

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                        playButton.setImageResource(R.drawable.ic_play_48px);
                        // A new poll is made on each start; the previous one was removed on pause
                        // or removed itself at endTime.
                        seekRunnable = new Runnable() {
                            @Override
                            public void run() {
                                timeView.setText(formatDuration(mediaPlayer.getCurrentPosition()));
                                // With endTime 30000, a poll at 30200 pauses and seeks back to
                                // startTime; the 500 ms interval lets playback run up to about
                                // half a second past the end.
                                if (mediaPlayer.getCurrentPosition() > endTime) {
                                    mediaPlayer.pause();
                                    playButton.setImageResource(R.drawable.ic_pause_48px);
                                    handler.removeCallbacks(seekRunnable);
                                    mediaPlayer.seekTo(startTime);
                                } else {
                                    // The poll reposts itself until it passes endTime or the pause
                                    // branch removes it.
                                    handler.postDelayed(this, 500);
                                }
                            }
                        };
                        handler.postDelayed(seekRunnable, 500);
                    } else {
                        // The poll is removed before pausing so it does not run again on a paused
                        // player.
                        handler.removeCallbacks(seekRunnable);
                        mediaPlayer.pause();
                        playButton.setImageResource(R.drawable.ic_pause_48px);
                    }
                }
            }
        });

        audioAdapter.itemClickListener = new AudioAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(final int position, final View view) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    mediaPlayer.release();
                    playButton.setImageResource(R.drawable.ic_pause_48px);
                }
                titleView.setText(audioList.get(position).title);
                timeView.setText(audioList.get(position).duration);
                rangeSeekBar.setProgressDescription("0");
                // A duration of "215000" gives a range of 0 to 215000 ms, with both thumbs at the
                // ends.
                rangeSeekBar.setRange(0, Float.parseFloat(audioList.get(position).duration));
                rangeSeekBar.setProgress(0, Float.parseFloat(audioList.get(position).duration));
                startTime = 0;
                // Integer.parseInt needs a whole number, so the duration text must have no decimal
                // part.
                endTime = Integer.parseInt(audioList.get(position).duration);
                Log.d("CheckDataRange", "" + endTime);

                // The listener is replaced on each tap. The setProgress call above reports
                // isFromUser false, so only drags change the times.
                rangeSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                        if (isFromUser) {
                            // The player jumps to the new start, so playback resumes from the left
                            // thumb.
                            mediaPlayer.seekTo((int) leftValue);
                            startTime = (int) leftValue;
                            endTime = (int) rightValue;
                            rangeSeekBar.setLeftProgressDescription(formatDuration(startTime));
                            rangeSeekBar.setRightProgressDescription(formatDuration(endTime));
                        }
                    }
                });

                // The range listener reads this field when a drag happens, so drags act on the
                // newest player.
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(Music_Select.this, audioList.get(position).uri);
                    // prepare runs synchronously; on failure the dialog is not shown.
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(Music_Select.this, "This track cannot be played", Toast.LENGTH_SHORT).show();
                    return;
                }
                cutDialog.show();

                // These listeners are reassigned on each tap, so they capture the current
                // position.
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cutDialog.dismiss();
                        mediaPlayer.stop();
                    }
                });

                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cutDialog.dismiss();
                        // Files go under the app's private files directory; mkdirs also creates
                        // any missing parent directories.
                        String tempDir = getFilesDir() + "/.tempSound";
                        File directory = new File(tempDir);
                        if (!directory.exists()) {
                            directory.mkdirs();
                        }
                        // FFmpeg's -t takes a length, not an end time: a start of 15000 and an end
                        // of 45000 give -ss 00:00:15 -t 00:00:30.
                        int endTimer = endTime - startTime;
                        mediaPlayer.pause();
                        String inputName = audioList.get(position).uri.getPath();
                        // formatTimeFull drops the milliseconds, so a start of 15750 is sent as
                        // 00:00:15.
                        String startString = formatTimeFull(startTime), endString = formatTimeFull(endTimer);
                        // The millisecond timestamp gives each trim its own file name.
                        String outputName = tempDir + "/trimmedAudio" + System.currentTimeMillis() + ".mp3";

                        // -ss before -i seeks the input. The range is encoded to MP3, so tracks
                        // of any format fit the .mp3 output.
                        String[] command = new String[]{"-ss", startString + "", "-i", inputName, "-t", endString + "", "-c:a", "libmp3lame", outputName};
                        Log.d("ParsingErrorCheck", "" + Arrays.asList(command));

                        // executeAsync returns at once; Music_Select$3 runs when FFmpeg ends.
                        FFmpeg.executeAsync(command, new Music_Select$3(Music_Select.this, outputName));
                        // Config holds the statistics callback globally, so later FFmpeg runs also
                        // log through it.
                        Config.enableStatisticsCallback(new Music_Select$4(Music_Select.this));
                    }
                });
            }
        };
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The poll reads the player, so it stops before the player is released.
        handler.removeCallbacks(seekRunnable);
        if (mediaPlayer != null) mediaPlayer.release();
    }

    /**
     * 3725000 gives hours 1, minutes 62 % 60 = 2 and seconds 5000 / 1000 = 5, so "01:02:05";
     * 125000 has no hours and gives "02:05".
     */
    public String formatDuration(long millis) {
        int hours = (int) millis / (60 * 60 * 1000);
        int min = ((int) millis / (60 * 1000)) % 60;
        int sec = ((int) millis % (60 * 1000)) / 1000;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, min, sec);
        } else {
            return String.format("%02d:%02d", min, sec);
        }
    }


    /**
     * Always returns hh:mm:ss in whole seconds, so 45000 becomes "00:00:45" and 45999 does too.
     */
    public String formatTimeFull(long time) {
        int hours = (int) time / (60 * 60 * 1000);
        int min = ((int) time / (60 * 1000)) % 60;
        int sec = ((int) time % (60 * 1000)) / 1000;
        return String.format("%02d:%02d:%02d", hours, min, sec);
    }
}
