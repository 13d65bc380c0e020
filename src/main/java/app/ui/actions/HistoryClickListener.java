package app.ui.actions;

import android.view.View;

import com.solmetia.inside.aafontskeyboard.AdmobClasses.CustomInterstitialClass;
import com.solmetia.inside.aafontskeyboard.ui.activities.HistoryActivity;
import viewmodel.SavedTranslationsViewModel;
import translation.async.ClearHistoryTask;
import translation.async.DataRepository;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AsyncKt;

public final class HistoryClickListener implements View.OnClickListener {


    public final int action;
    public final HistoryActivity activity;
    public HistoryClickListener(HistoryActivity historyActivity, int index) {
        this.action = index;
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HistoryActivity historyActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                historyActivity.backPressedCallback.handleOnBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                CustomInterstitialClass.INSTANCE.show_interstitial(historyActivity, historyActivity.getViewModel().repository.getAdIds().getInter_history_to_favourite(), new HistoryBindingProvider(historyActivity, 3));
                return;
            default:
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                SavedTranslationsViewModel viewModel = historyActivity.getViewModel();
                HistoryBindingProvider callback = new HistoryBindingProvider(historyActivity, 4);
                DataRepository repository = viewModel.repository;
                AsyncKt.doAsync(repository, null, new ClearHistoryTask(repository, callback, 1));
                return;
        }
    }
}
