/*
 * Fills the report-detail text views from a ReportDetailData model. mapBindings collects eleven
 * views. Slots 1 to 7 are the text views that executeBindings writes, and slots 8 to 10 are found
 * by id. setModel stores the model, sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock, reads the model's fields once, builds labelled
 * strings, and sets all seven texts in one pass. The RecyclerView, WebView and read button are
 * exposed to callers but are never written here.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public class ActivityReportDetailBindingImpl extends ActivityReportDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views that no expression writes are listed by id. Slots 1 to 7 are
        // located by mapBindings without this table.
        sViewsWithIds.put(R.id.author_rv, 8);
        sViewsWithIds.put(R.id.read, 9);
        sViewsWithIds.put(R.id.report_text, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityReportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the layout, not from field order. For example, title is slot 1
        // and time is slot 2, yet both are passed last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.webkit.WebView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate the text views, so each view's tag is left
        // empty.
        this.changeRate.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.originaRate.setTag(null);
        this.pdfName.setTag(null);
        this.pdfPagenum.setTag(null);
        this.rate.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled even if no model is ever set. In that
        // case each labelled view shows its prefix followed by the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending model bit with 0x2. The mask in executeBindings accepts
                // either bit, so all the texts are still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts, and it goes to setModel. Any other id
        // returns false.
        if (2 == variableId) {
            setModel((com.cy.investment.data.response.ReportDetailData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cy.investment.data.response.ReportDetailData Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit must be set before the rebind is requested, or the scheduled executeBindings
            // would see no change and skip the texts.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 2 here, the same id setVariable checks, so observers of the model property are
        // told it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A setModel call that arrives during this pass
        // sets a new bit and queues another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPdfPagenumJavaLangString = null;
        java.lang.String modelTitle = null;
        java.lang.String modelPdfName = null;
        java.lang.String modelReportTime = null;
        java.lang.String modelOrigina_rateJavaLangString = null;
        java.lang.String modelChange_rateJavaLangString = null;
        java.lang.String modelRate = null;
        // Reads the field once, so every value below comes from the same model even if setModel
        // replaces it during the pass.
        com.cy.investment.data.response.ReportDetailData model = mModel;
        java.lang.String modelOrigina_rateJavaLangStringGetString1 = null;
        java.lang.String modelChange_rateJavaLangStringGetString2 = null;
        java.lang.String modelPdfPagenumJavaLangStringGetString3 = null;
        java.lang.String modelRateGetString4 = null;

        // A model change or a full invalidation triggers the same work. With a null model, every
        // getter result below stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.pdf_pagenum
                    modelPdfPagenumJavaLangString = model.getPdf_pagenum();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.pdf_name
                    modelPdfName = model.getPdf_name();
                    // read model.report_time
                    modelReportTime = model.getReport_time();
                    // read model.origina_rate
                    modelOrigina_rateJavaLangString = model.getOrigina_rate();
                    // read model.change_rate
                    modelChange_rateJavaLangString = model.getChange_rate();
                    // read model.rate
                    modelRate = model.getRate();
                }


                // read ("原始评级:") + (model.origina_rate)
                modelOrigina_rateJavaLangStringGetString1 = ("原始评级:") + (modelOrigina_rateJavaLangString);
                // read ("变动:") + (model.change_rate)
                modelChange_rateJavaLangStringGetString2 = ("变动:") + (modelChange_rateJavaLangString);
                // read ("共") + (model.pdf_pagenum)
                modelPdfPagenumJavaLangStringGetString3 = ("共") + (modelPdfPagenumJavaLangString);
                // read ("评级:") + (model.rate)
                modelRateGetString4 = ("评级:") + (modelRate);
                // read ("共") + (model.pdf_pagenum) + ("页")
                modelPdfPagenumJavaLangStringGetString3 = modelPdfPagenumJavaLangStringGetString3 + ("页");
        }
        // Example: with pdf_pagenum "12", the page-count view shows the prefix, 12 and the suffix.
        // With a null rate, Java concatenation produces the rating prefix followed by the text
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeRate, modelChange_rateJavaLangStringGetString2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originaRate, modelOrigina_rateJavaLangStringGetString1);
            // Name, time and title get no prefix, so a null value reaches setText as null instead
            // of as the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pdfName, modelPdfName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pdfPagenum, modelPdfPagenumJavaLangStringGetString3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rate, modelRateGetString4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelReportTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
