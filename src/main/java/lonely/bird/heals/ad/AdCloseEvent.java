package lonely.bird.heals.ad;

/**
 * Posted on EventBus when an interstitial has closed, or none could be shown.
 */
public class AdCloseEvent {
}
