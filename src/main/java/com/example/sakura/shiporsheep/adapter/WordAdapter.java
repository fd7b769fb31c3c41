/*
 * Lists GroupWord rows, each showing two words side by side with a picture for each and a speaker
 * icon that reads that word aloud. One TextToSpeech engine is created with the adapter, shared by
 * every row's click listeners and shut down when the adapter leaves its RecyclerView.
 */
package com.example.sakura.shiporsheep.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sakura.shiporsheep.R;
import com.welvelio.sakura.shiporsheep.model.GroupWord;

import java.util.List;
import java.util.Locale;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordHolder> {

    /**
     * Each entry supplies the two words for one row through getWord1 and getWord2.
     */
    private List<GroupWord> list;
    private Context context;
    /**
     * Created in the constructor and used by every speak call.
     */
    private TextToSpeech tts;

    public WordAdapter(Context context, List<GroupWord> list) {
        this.context = context;
        this.list = list;
        // The engine starts up asynchronously, and onInit later sets US English; it only logs,
        // rather than failing, when that language is missing or unsupported or when start-up
        // itself fails.
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.US);
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "This Language is not supported");
                    }
                } else {
                    Log.e("TTS", "Initilization Failed!");
                }
            }
        });
    }

    public class WordHolder extends RecyclerView.ViewHolder {
        public ImageView imageWord1;
        public TextView word1;
        public ImageView imageWord2;
        public TextView word2;
        public ImageView speaker1;
        public ImageView speaker2;
        public View view;
        public WordHolder(View itemView) {
            super(itemView);
            imageWord1 = (ImageView) itemView.findViewById(R.id.imageWord);
            word1 = (TextView) itemView.findViewById(R.id.word);
            imageWord2 = (ImageView) itemView.findViewById(R.id.imageWord2);
            word2 = (TextView) itemView.findViewById(R.id.word2);
            speaker1 = (ImageView) itemView.findViewById(R.id.speaker1);
            speaker2 = (ImageView) itemView.findViewById(R.id.speaker2);
            view = itemView;
        }
    }

    @Override
    public WordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_word,parent,false);
        return new WordHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WordHolder holder, final int position) {
        // Each word's own text is used as a drawable name, so a word "ship" shows the drawable
        // named ship; getIdentifier returns 0 when no such drawable exists.
        int imageId = getResourseId(context,list.get(position).getWord1().getWord(),"drawable",context.getPackageName());
        holder.imageWord1.setImageResource(imageId);
        imageId = getResourseId(context,list.get(position).getWord2().getWord(),"drawable",context.getPackageName());
        holder.imageWord2.setImageResource(imageId);
        holder.word1.setText(list.get(position).getWord1().getWord());
        holder.word2.setText(list.get(position).getWord2().getWord());
        // QUEUE_FLUSH drops whatever is being spoken so the tapped word plays at once; the
        // listeners read the word through the position captured when the row was bound.
        holder.speaker1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tts.speak(list.get(position).getWord1().getWord(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        holder.speaker2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tts.speak(list.get(position).getWord2().getWord(), TextToSpeech.QUEUE_FLUSH, null);
            }
        });
    }

    /**
     * Looks up a resource id by name, type and package, e.g. ("ship", "drawable", package name);
     * any exception from the lookup is rethrown as a RuntimeException carrying it as the cause.
     */
    public static int getResourseId(Context context, String pVariableName, String pResourcename, String pPackageName) throws RuntimeException {
        try {
            return context.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            throw new RuntimeException("Error getting Resource ID.", e);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // The speech engine is released when the RecyclerView drops this adapter.
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        tts.shutdown();
    }
}
