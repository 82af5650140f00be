// Stand-in for the Smaato SDK's VastParsingConsumerFactory (not served): its helper does nothing.
package com.smaato.sdk.video.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.network.execution.TaskStepResult;

public class VastParsingConsumerFactory {
    public static void a(VastParsingConsumerFactory factory, Task.Listener listener, Task task, TaskStepResult result) {
    }
}
