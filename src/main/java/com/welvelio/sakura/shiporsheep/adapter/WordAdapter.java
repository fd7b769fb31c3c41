/*
 * Shows a list of GroupWord items as rows of two words side by side. Each word gets a drawable
 * looked up by using its own text as the resource name, plus a speaker icon that reads the word
 * aloud in US English. One TextToSpeech engine is created in the constructor, shared by every row,
 * and shut down when the RecyclerView detaches the adapter.
 */
package com.welvelio.sakura.shiporsheep.adapter;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvelio.sakura.shiporsheep.R;
import com.welvelio.sakura.shiporsheep.model.GroupWord;

import java.util.List;
import java.util.Locale;

public class WordAdapter extends RecyclerView.Adapter<WordAdapter.WordHolder> {
    private Context context;
    private List<GroupWord> list;
    /**
     * One speech engine serves every row. Speaker taps in different rows all go through it.
     */
    private TextToSpeech tts;

    public WordAdapter(Context context, List<GroupWord> list) {
        this.context = context;
        this.list = list;
        // onInit is called back after the engine has bound, and only then is the language set. A
        // failed start or an unsupported language is only logged and changes nothing else.
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    int result = tts.setLanguage(Locale.US);

                    // setLanguage reports missing voice data or an unsupported locale through
                    // these result codes rather than by throwing.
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

    /**
     * Keeps the six child views of an item_list_word row, found once here so that binding does not
     * search the view tree again.
     */
    public class WordHolder extends RecyclerView.ViewHolder {

        public TextView word1;
        public TextView word2;
        public ImageView imageWord1;
        public ImageView imageWord2;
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

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_word, parent, false);

        return new WordHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WordHolder holder, final int position) {

        // The word text must match a drawable name exactly. For example, the word "ship" resolves
        // to the drawable named ship. getIdentifier returns 0 when no drawable has that name, and
        // resource names allow only lowercase letters, digits and underscores, so a word with
        // capitals or spaces finds nothing.
        int imageId = getResourseId(context, list.get(position).getWord1().getWord(), "drawable", context.getPackageName());
        holder.imageWord1.setImageResource(imageId);

        int imageId2 = getResourseId(context, list.get(position).getWord2().getWord(), "drawable", context.getPackageName());

        holder.imageWord2.setImageResource(imageId2);

        holder.word1.setText(list.get(position).getWord1().getWord());
        holder.word2.setText(list.get(position).getWord2().getWord());

        holder.speaker1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // QUEUE_FLUSH drops whatever is still being spoken, so a second tap cuts off the
                // first word instead of queuing after it.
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
     * Any exception from the lookup is rethrown as a RuntimeException with the original as its
     * cause. A name that simply has no match does not throw; it returns 0.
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
