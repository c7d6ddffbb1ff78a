// Stand-in for the argument type of SuspendStep.run, which the first commit names but doesn't
// hold; SuspendStep reads none of its members.
package continuation;

public interface StepArgument {
}
