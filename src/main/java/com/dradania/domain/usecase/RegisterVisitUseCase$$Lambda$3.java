/*
 * Wraps a RegisterVisitUseCase.RegisterVisitDelegate as an RxJava Function by casting each input
 * to String and passing it to the delegate's registerVisit; a non-String input fails with
 * ClassCastException.
 */
package com.dradania.domain.usecase;

import io.reactivex.functions.Function;

final class RegisterVisitUseCase$$Lambda$3 implements Function {
    private final RegisterVisitUseCase.RegisterVisitDelegate arg$1;

    private RegisterVisitUseCase$$Lambda$3(RegisterVisitUseCase.RegisterVisitDelegate registerVisitDelegate) {
        this.arg$1 = registerVisitDelegate;
    }

    /**
     * The constructor is private, so this is the only way to build the wrapper.
     */
    static Function get$Lambda(RegisterVisitUseCase.RegisterVisitDelegate registerVisitDelegate) {
        return new RegisterVisitUseCase$$Lambda$3(registerVisitDelegate);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.arg$1.registerVisit((String) obj);
    }
}
