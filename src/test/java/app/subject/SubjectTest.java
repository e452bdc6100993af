/*
 * Plain JUnit tests of the project's PublishSubject and SerializedSubject, observed through RxJava
 * TestObserver.
 */
package app.subject;

import static org.junit.Assert.assertEquals;

import io.reactivex.observers.TestObserver;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SubjectTest {

    @Test
    public void publishSubjectDeliversToPresentSubscribersAndTellsLateOnesTheEnd() {
        PublishSubject<Integer> subject = new PublishSubject<>();
        TestObserver<Integer> first = subject.test();
        TestObserver<Integer> disposed = subject.test();
        subject.onNext(1);
        disposed.dispose();
        subject.onNext(2);
        IOException error = new IOException();
        subject.onError(error);
        // A subscriber that arrives after onError gets no values, only the stored error.
        TestObserver<Integer> late = subject.test();

        first.assertValues(1, 2).assertError(error);
        // disposed left after value 1, so it sees neither 2 nor the error.
        disposed.assertValues(1).assertNoErrors();
        late.assertNoValues().assertError(error);
    }

    @Test
    public void serializedSubjectQueuesEventsSentWhileEmittingInOrder() {
        SerializedSubject<Integer> subject = new SerializedSubject<>(new PublishSubject<>());
        List<Integer> seen = new ArrayList<>();
        // From inside its own onNext(1), this subscriber sends 2 to 6 and then completes. The
        // serialized wrapper has to queue those events until 1 has reached every subscriber, so
        // both subscribers see 1 to 6 in order and then completion.
        subject.subscribe(v -> {
            seen.add(v);
            if (v == 1) {
                for (int i = 2; i <= 6; i++) {
                    subject.onNext(i);
                }
                subject.onComplete();
            }
        });
        TestObserver<Integer> second = subject.test();

        subject.onNext(1);

        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), seen);
        second.assertValues(1, 2, 3, 4, 5, 6).assertComplete();
    }
}
