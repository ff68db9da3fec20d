package app.ads2;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.utility.AsyncFileUtils;

import java.io.File;

public final class WebsiteFileCallback implements AsyncFileUtils.FileExistCallback {
    public final File file;
    public final MRAIDAdPresenter presenter;

    public WebsiteFileCallback(MRAIDAdPresenter presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public final void status(boolean z) {
        // Errors 27 and 10 are passed in that order before close runs, and the early return skips
        // showing the page.
        if (!z) {
            this.presenter.Ooooooo(new VungleException(27));
            this.presenter.Ooooooo(new VungleException(10));
            this.presenter.OoOOooo.close();
            return;
        }
        this.presenter.OoOOooo.showWebsite("file://" + this.file.getPath());
        String id = this.presenter.OOOoooo.getId();
        Repository repository = this.presenter.OOoOooo;
        Advertisement advertisement = (Advertisement) repository.load(id, Advertisement.class).get();
        // Nothing is saved when either the stored advertisement or the presenter's report is null.
        if (advertisement != null) {
            Report report = this.presenter.oooOooo;
            if (report != null) {
                report.setAllAssetDownloaded(advertisement.assetsFullyDownloaded);
                repository.save(this.presenter.oooOooo, this.presenter.OOooOoo, false);
            }
        }
    }
}
