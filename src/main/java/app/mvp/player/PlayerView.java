/*
 * View contract for the player: a Context, display of loaded info, and a banner given by URL.
 */
package app.mvp.player;

import app.model.InfoModel;
import app.mvp.base.HasContext;

public interface PlayerView extends HasContext {

    void showInfo(InfoModel info);

    void showBanner(String url);

}
