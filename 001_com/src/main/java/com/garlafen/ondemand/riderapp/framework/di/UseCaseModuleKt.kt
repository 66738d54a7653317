package com.garlafen.ondemand.riderapp.framework.di

import org.koin.dsl.module

/**
 * Koin module holding the use-case bindings; its declaration body is
 * UseCaseModuleUseCaseModuleClosure.
 */
val useCaseModule = module(moduleDeclaration = UseCaseModuleUseCaseModuleClosure)
