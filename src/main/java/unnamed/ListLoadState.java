/*
 * Two read-only queries that the caller answers from its own loading flags.
 */
package unnamed;

/**
 * The loading state of a list, handed to LoadMoreAdapter by its caller.
 */
public interface ListLoadState {

    boolean isLoading();

    boolean isFinished();
}
