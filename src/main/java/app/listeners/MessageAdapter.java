/*
 * Shows a two-sided conversation of translations in a RecyclerView, one row per TransVEntity. The
 * items live in an AsyncListDiffer: submitList hands it a new list, it diffs that list against the
 * current one off the main thread using DIFF_CALLBACK, and then it notifies this adapter. Every
 * count, view-type and bind call reads differ.getCurrentList(). Each row becomes a left or right
 * bubble by its firstSpeaker flag, and its holder wires the buttons to click listeners that report
 * back through the shared TranslationListener, which also receives the first row's ad frame.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.db.entities.TransVEntity;

import app.proto.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import com.valretec.translator.R;

import java.util.List;
import java.util.Locale;

import com.valretec.translator.databinding.ItemVoiceMessageBinding;
import com.valretec.translator.databinding.ItemVoiceMessageRightBinding;

public final class MessageAdapter extends RecyclerView.Adapter {
    /**
     * Host callbacks; the holders and every click listener built in bind report through this
     * single instance.
     */
    public final TranslationListener listener;

    public static final DiffUtil.ItemCallback<TransVEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<TransVEntity>() {
        public final boolean areItemsTheSame(TransVEntity oldItem, TransVEntity newItem) {
            // Rows match only when speaking, id, firstSpeaker and sourceText all agree, so
            // toggling speaking on an item with the same id is seen as a removal plus an
            // insertion, not an in-place change.
            return (oldItem.speaking == newItem.speaking)
                    && (oldItem.id == newItem.id)
                    && (oldItem.firstSpeaker == newItem.firstSpeaker)
                    && Intrinsics.areEqual(oldItem.sourceText, newItem.sourceText);
        }

        public final boolean areContentsTheSame(TransVEntity oldItem, TransVEntity newItem) {
            // This is only reached for matching items; contents count as the same only when both
            // are the same object, so a fresh copy with equal fields is still rebound.
            return (oldItem.speaking == newItem.speaking) && (oldItem == newItem);
        }
    };
    /**
     * Field initializers run before the constructor body, so the differ is already forwarding
     * inserts, removes, moves and changes to this adapter through AdapterListUpdateCallback when
     * the constructor starts.
     */
    public final AsyncListDiffer<TransVEntity> differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), (new AsyncDifferConfig.Builder<TransVEntity>(DIFF_CALLBACK)).build());


    public MessageAdapter(TranslationListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Counts the differ's current list, which changes only after a submitted list has been diffed.
     */
    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    /**
     * A first-speaker item gives type 0 (left layout) and any other item type 1 (right layout);
     * onCreateViewHolder picks the layout from this value.
     */
    @Override
    public final int getItemViewType(int position) {
        TransVEntity messageModel = getItem(position);
        return !messageModel.firstSpeaker ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder returning only MessageViewHolder subtypes, which
        // both of its branches do.
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        TransVEntity messageModel = getItem(position);
        messageViewHolder.bind(messageModel);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageViewHolder holder = null;
        Intrinsics.checkNotNullParameter(parent, "parent");
        parent.getContext();
        // Type 1 inflates item_voice_message_right; every other type, 0 included, falls through to
        // the left layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_message_right, parent, false);
            // id always holds the last view looked up, so when a lookup returns null the nested
            // checks fall through and the exception below names that view; for example, a layout
            // without btnDelete ends with id = R.id.btnDelete.
            int id = R.id.btnCopyTo;
            ImageView btnCopyTo = (ImageView) ViewFinder.findChildViewById(view, id);
            if (btnCopyTo != null) {
                id = R.id.btnDelete;
                ImageView btnDelete = (ImageView) ViewFinder.findChildViewById(view, id);
                if (btnDelete != null) {
                    id = R.id.btnMaximize;
                    ImageView btnMaximize = (ImageView) ViewFinder.findChildViewById(view, id);
                    if (btnMaximize != null) {
                        id = R.id.btnShare;
                        ImageView btnShare = (ImageView) ViewFinder.findChildViewById(view, id);
                        if (btnShare != null) {
                            id = R.id.btnSpeakTo;
                            ImageView btnSpeakTo = (ImageView) ViewFinder.findChildViewById(view, id);
                            if (btnSpeakTo != null) {
                                id = R.id.constraintLayout14;
                                // This layout is only checked for presence; it is not passed to
                                // the binding.
                                ConstraintLayout constraintLayout14 = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                                if (constraintLayout14 != null) {
                                    id = R.id.frameNativeAd;
                                    FrameLayout frameNativeAd = (FrameLayout) ViewFinder.findChildViewById(view, id);
                                    if (frameNativeAd != null) {
                                        id = R.id.txtLanguage;
                                        TextView txtLanguage = (TextView) ViewFinder.findChildViewById(view, id);
                                        if (txtLanguage != null) {
                                            id = R.id.txtText;
                                            TextView txtText = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (txtText != null) {
                                                id = R.id.txtTranslation;
                                                TextView txtTranslation = (TextView) ViewFinder.findChildViewById(view, id);
                                                if (txtTranslation != null) {
                                                    // The inflated root is cast to ConstraintLayout, so
                                                    // any other root type throws ClassCastException
                                                    // here.
                                                    holder = this.new RightMessageViewHolder(new ItemVoiceMessageRightBinding((ConstraintLayout) view, btnCopyTo, btnDelete, btnMaximize, btnShare, btnSpeakTo, frameNativeAd, txtLanguage, txtText, txtTranslation));
                                                    return holder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when some lookup returned null; getResourceName turns the failing id
            // into its resource name for the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_message, parent, false);
            int id = R.id.btnCopyTo;
            ImageView btnCopyTo = (ImageView) ViewFinder.findChildViewById(view, id);
            if (btnCopyTo != null) {
                id = R.id.btnDelete;
                ImageView btnDelete = (ImageView) ViewFinder.findChildViewById(view, id);
                if (btnDelete != null) {
                    id = R.id.btnMaximize;
                    ImageView btnMaximize = (ImageView) ViewFinder.findChildViewById(view, id);
                    if (btnMaximize != null) {
                        id = R.id.btnShare;
                        ImageView btnShare = (ImageView) ViewFinder.findChildViewById(view, id);
                        if (btnShare != null) {
                            id = R.id.btnSpeakTo;
                            ImageView btnSpeakTo = (ImageView) ViewFinder.findChildViewById(view, id);
                            if (btnSpeakTo != null) {
                                id = R.id.constraintLayout15;
                                ConstraintLayout constraintLayout15 = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
                                if (constraintLayout15 != null) {
                                    id = R.id.frameNativeAd;
                                    FrameLayout frameNativeAd = (FrameLayout) ViewFinder.findChildViewById(view, id);
                                    if (frameNativeAd != null) {
                                        id = R.id.txtLanguage;
                                        TextView txtLanguage = (TextView) ViewFinder.findChildViewById(view, id);
                                        if (txtLanguage != null) {
                                            id = R.id.txtText;
                                            TextView txtText = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (txtText != null) {
                                                id = R.id.txtTranslation;
                                                TextView txtTranslation = (TextView) ViewFinder.findChildViewById(view, id);
                                                if (txtTranslation != null) {
                                                    // Here the root is cast to LinearLayout, unlike the
                                                    // right-hand layout.
                                                    holder = this.new LeftMessageViewHolder(new ItemVoiceMessageBinding((LinearLayout) view, btnCopyTo, btnDelete, btnMaximize, btnShare, btnSpeakTo, frameNativeAd, txtLanguage, txtText, txtTranslation));
                                                    return holder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }


    /**
     * Returns the item at position in the differ's current list; an out-of-range position throws
     * from List.get, and a null element fails checkNotNull.
     */
    public final TransVEntity getItem(int position) {
        TransVEntity messageModel = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNull(messageModel);
        return messageModel;
    }

    /**
     * Common base so onBindViewHolder can bind either bubble; the binding's root becomes the
     * holder's itemView.
     */
    public abstract static class MessageViewHolder extends RecyclerView.ViewHolder {
        public MessageViewHolder(androidx.viewbinding.ViewBinding binding) {
            super(binding.getRoot());
        }

        public abstract void bind(TransVEntity model);
    }


    /**
     * Bubble for items whose firstSpeaker is false, bound to item_voice_message_right.
     */
    public final class RightMessageViewHolder extends MessageViewHolder {
        public final ItemVoiceMessageRightBinding binding;


        public RightMessageViewHolder(ItemVoiceMessageRightBinding binding) {

            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(TransVEntity model) {
            // The ad frame goes to the listener only for the row at position 0, and only when the
            // list holds more than one item. For example, with three items row 0 gets the ad,
            // while with one item its frame is set to GONE like every other row.
            if (getBindingAdapterPosition() == 0 && differ.getCurrentList().size() > 1) {
                FrameLayout frameNativeAd = binding.frameNativeAd;
                Intrinsics.checkNotNullExpressionValue(frameNativeAd, "itemBinding.frameNativeAd");
                listener.showNativeAd(frameNativeAd);
            } else {
                binding.frameNativeAd.setVisibility(View.GONE);
            }


            // The stored language codes become language names in the default display locale.
            Locale fromLanguageLocale = new Locale(model.srcIso3Code);
            String fromLanguageName = fromLanguageLocale.getDisplayLanguage();

            Locale toLanguageLocale = new Locale(model.tarIso3Code);
            String toLanguageName = toLanguageLocale.getDisplayLanguage();

            binding.txtText.setText(model.sourceText);
            binding.txtTranslation.setText(model.translateTexts);

            // The right bubble lists the target language first, for example "French - English" for
            // English text translated to French; the left bubble uses the opposite order.
            String languages = toLanguageName + " - " + fromLanguageName;
            binding.txtLanguage.setText(languages);

            // Shows the mute icon while the item is being spoken and the speaker icon otherwise.
            int soundIcon = model.speaking ? R.drawable.baseline_volume_mute_24 : R.drawable.ic_volume_up;
            binding.btnSpeakTo.setImageResource(soundIcon);
            // Listeners are built anew on each bind with the current model, so a recycled holder
            // reports the item it now shows; the delete button goes through ItemClickListener kind
            // 0, which calls onSwipeLeft.
            binding.btnMaximize.setOnClickListener(new AdapterRowClickListener(MessageAdapter.this, model, 0));
            binding.btnDelete.setOnClickListener(new ItemClickListener(MessageAdapter.this, model, 0));
            // Flashes the speaker button and asks the listener to speak the translation in the
            // target language.
            binding.btnSpeakTo.setOnClickListener(new RightSpeakClickListener(this, MessageAdapter.this, model));
            binding.btnShare.setOnClickListener(new RightShareClickListener(MessageAdapter.this, model));
            binding.btnCopyTo.setOnClickListener(new CopyToClickListener(MessageAdapter.this, model));
            binding.btnMaximize.setOnClickListener(new MaximizeItemClickListener(MessageAdapter.this, model));


        }
    }

    /**
     * Bubble for first-speaker items, bound to item_voice_message.
     */
    public final class LeftMessageViewHolder extends MessageViewHolder {
        public final ItemVoiceMessageBinding binding;

        public LeftMessageViewHolder(ItemVoiceMessageBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(TransVEntity model) {
            Locale fromLanguageLocale = new Locale(model.srcIso3Code);
            String fromLanguageName = fromLanguageLocale.getDisplayLanguage();
            Locale toLanguageLocale = new Locale(model.tarIso3Code);
            String toLanguageName = toLanguageLocale.getDisplayLanguage();

            binding.txtText.setText((CharSequence) model.sourceText);
            binding.txtTranslation.setText((CharSequence) model.translateTexts);
            // Source language first, for example "English - French".
            String languages = fromLanguageName + " - " + toLanguageName;
            binding.txtLanguage.setText((CharSequence) languages);

            // Same ad rule as the right bubble: only row 0 of a list longer than one item gets the
            // ad frame.
            if (getBindingAdapterPosition() == 0 && differ.getCurrentList().size() > 1) {
                FrameLayout frameNativeAd = binding.frameNativeAd;
                Intrinsics.checkNotNullExpressionValue(frameNativeAd, "itemBinding.frameNativeAd");
                listener.showNativeAd(frameNativeAd);
            } else {
                binding.frameNativeAd.setVisibility(View.GONE);
            }

            int soundIcon = model.speaking ? R.drawable.baseline_volume_mute_24 : R.drawable.ic_volume_up;
            binding.btnSpeakTo.setImageResource(soundIcon);

            // As in the right bubble, each listener captures this bind's model.
            binding.btnDelete.setOnClickListener(new DeleteItemClickListener(MessageAdapter.this, model));
            binding.btnSpeakTo.setOnClickListener(new SpeakClickListener(this, MessageAdapter.this, model));
            binding.btnShare.setOnClickListener(new LeftShareClickListener(MessageAdapter.this, 0, model));
            binding.btnCopyTo.setOnClickListener(new MultiClickListener(MessageAdapter.this, 0, model));
            binding.btnMaximize.setOnClickListener(new ModelClickListener(MessageAdapter.this, model));

        }
    }



    /** Shows this list of conversation items (null empties the list). */
    public final void submitList(List<TransVEntity> items) {
        // The differ diffs off the main thread and swaps the current list only when done, so
        // getItemCount and getItem keep seeing the old list until then.
        differ.submitList(items);
    }
}
