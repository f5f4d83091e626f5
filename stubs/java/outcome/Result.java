// Stand-in for the dialog library's button-click result type (outcome.Result).
package outcome;

/** What a dialog button hands to its listener; the library's only kind is work.TaskResult. */
public interface Result {
}
