package lonely.bird.heals.ad;

/**
 * Posted on EventBus when an ad dialog has closed.
 */
public class AdDialogCloseEvent {
}
