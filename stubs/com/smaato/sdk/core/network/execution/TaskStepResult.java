// Stand-in for the Smaato SDK's TaskStepResult (not served): an empty placeholder type.
package com.smaato.sdk.core.network.execution;

public class TaskStepResult {
}
