/*
 * Builds the share-page component: the builder supplies or defaults a SharePageModule, initialize
 * wraps that module in a factory provider, and each getSharePage call asks the provider for an
 * instance.
 */
package com.lanmedex.sharePageRepo.injection;

import com.lanmedex.sharePageRepo.SharePage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSharePageComponent implements SharePageComponent {
  private Provider<SharePage> getSharePageProvider;

  private DaggerSharePageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static SharePageComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.getSharePageProvider =
        SharePageModule_GetSharePageFactory.create(builder.sharePageModule);
  }

  @Override
  public SharePage getSharePage() {
    // The provider is unscoped, so each call returns a new SharePageImplementation from the
    // module.
    return getSharePageProvider.get();
  }

  public static final class Builder {
    private SharePageModule sharePageModule;

    private Builder() {}

    public SharePageComponent build() {
      // A caller may skip sharePageModule(...), so a default module is created here and initialize
      // never receives null.
      if (sharePageModule == null) {
        this.sharePageModule = new SharePageModule();
      }
      return new DaggerSharePageComponent(this);
    }

    public Builder sharePageModule(SharePageModule sharePageModule) {
      // Null is rejected here, which is why build only has to fill in the absent case.
      this.sharePageModule = Preconditions.checkNotNull(sharePageModule);
      return this;
    }
  }
}
